/*
 * Static helpers that run a task now or through the client's execute queue, decided by the
 * client's m_18695_.
 */
package com.selsaria.asyncparticlefix;

import net.minecraft.client.Minecraft;

public final class ThreadUtil {
    private ThreadUtil() {}

    public static boolean isRenderThread() {
        return Minecraft.m_91087_().m_18695_();
    }

    public static void executeOnRenderThread(Runnable task) {
        Minecraft mc = Minecraft.m_91087_();
        // When true the task finishes before returning; otherwise it is deferred, so its effects
        // may not exist yet.
        if (mc.m_18695_()) {
            task.run();
        } else {
            mc.execute(task);
        }
    }
}
