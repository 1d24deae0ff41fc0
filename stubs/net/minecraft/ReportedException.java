// Stand-in for Minecraft's crash exception.
package net.minecraft;

public class ReportedException extends RuntimeException {
    public ReportedException(Throwable cause) {
        super(cause);
    }
}
