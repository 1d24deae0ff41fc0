/*
 * Exercises the mod's mixin handlers and helpers against the stub game classes. Handlers run by
 * reflection through call, and onRenderThread blocks until the stub's single render worker has run
 * a task. The particle tests check that explosion particles reach the level on the render thread,
 * and which tick failures remove the particle instead of propagating.
 */
package com.selsaria.asyncparticlefix;

import static org.junit.Assert.*;

import com.selsaria.asyncparticlefix.mixin.*;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.ReportedException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraftforge.fml.ModLoader;
import org.junit.Test;

public class AsyncParticleFixTest {
    /**
     * Blocks on get until the task has run; a failure inside the task comes back wrapped in
     * ExecutionException.
     */
    static <T> T onRenderThread(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        Minecraft.m_91087_().execute(future);
        return future.get();
    }

    static void call(Object mixin, Object... args) throws Exception {
        // Mixins are instantiated as anonymous subclasses, so their handlers are declared on the
        // superclass; each non-synthetic one is invoked with the same args, so all of them must
        // accept that list.
        for (Method handler : mixin.getClass().getSuperclass().getDeclaredMethods()) {
            if (!handler.isSynthetic()) {
                handler.setAccessible(true);
                handler.invoke(mixin, args);
            }
        }
    }

    @Test
    public void loaderConstructsTheMod() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The mod is expected to print its load message to stderr while ModLoader constructs it;
        // the original stream is put back before the assert.
        System.setErr(new PrintStream(log));
        ModLoader.main(new String[] {AsyncParticleFix.class.getName()});
        System.setErr(err);
        assertTrue(log.toString().contains("AsyncParticleFix loaded"));
    }

    @Test
    public void isRenderThread() throws Exception {
        assertFalse(ThreadUtil.isRenderThread());
        assertTrue(onRenderThread(ThreadUtil::isRenderThread));
    }

    @Test
    public void explosionParticlesGoToTheRenderThread() throws Exception {
        List<Object> added = new ArrayList<>();
        Object bubble = new MixinExplosionEmitterBubble() {};
        Object[] args = {new ClientLevel() {
            public void m_7106_(ParticleOptions particle, double x, double y, double z, double vx, double vy, double vz) {
                added.add(List.of(particle, x, y, z, vx, vy, vz, ThreadUtil.isRenderThread()));
            }
        }, new ParticleOptions() {}, 1, 2, 3, 4, 5, 6};
        call(bubble, args);
        // The render worker is a single thread, so the work handed off by the first call finishes
        // before this task counts, giving one entry per call.
        assertEquals(2, (int) onRenderThread(() -> {
            call(bubble, args);
            return added.size();
        }));
        // m_7106_ takes doubles, so the int args arrive as 1.0 to 6.0, and both calls must have
        // reached it on the render thread.
        assertEquals(Collections.nCopies(2, List.of(args[1], 1.0, 2.0, 3.0, 4.0, 5.0, 6.0, true)), added);
    }

    static Object tickFailing(RuntimeException failure) throws Exception {
        Particle particle = new Particle() {
            public void m_5989_() {
                throw failure;
            }
        };
        // A rethrown failure must leave the particle in place and is returned as the cause; a
        // swallowed one returns whether the particle was removed.
        try {
            call(new MixinParticleManagerAsync() {}, particle);
        } catch (InvocationTargetException e) {
            assertFalse(particle.removed);
            return e.getCause();
        }
        return particle.removed;
    }

    @Test
    public void particleTickFailures() throws Exception {
        assertEquals(true, tickFailing(new RuntimeException("ThreadLocalRandom")));
        assertEquals(true, tickFailing(new RuntimeException("multiple threads")));
        assertEquals(true, tickFailing(new ConcurrentModificationException()));
        RuntimeException crash = new ReportedException(new RuntimeException("multiple threads"));
        RuntimeException other = new RuntimeException("other");
        assertSame(crash, tickFailing(crash));
        assertSame(other, tickFailing(other));
    }
}
