// Stand-in for Minecraft's client and its render thread.
package net.minecraft.client;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private Thread renderThread;
    /**
     * Render thread is an executor worker, not the client's main thread.
     */
    private final Executor renderQueue = Executors.newSingleThreadExecutor(task -> renderThread = new Thread(task));

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public boolean m_18695_() {
        return Thread.currentThread() == renderThread;
    }

    public void execute(Runnable task) {
        renderQueue.execute(task);
    }
}
