// Stand-in for Minecraft's crash exception, made from its cause.
package net.minecraft;

public class ReportedException extends RuntimeException {
    public ReportedException(Throwable cause) {
        super(cause);
    }
}
