/*
 * Redirects the particle tick call in ParticleEngine's m_107393_ so that a failing tick calls
 * m_107274_ on that particle and logs it, instead of propagating, when the exception looks
 * thread-related; require and expect of 0 keep a missing target from failing startup.
 */
package com.selsaria.asyncparticlefix.mixin;

import com.selsaria.asyncparticlefix.AsyncParticleFix;

import java.util.ConcurrentModificationException;

import net.minecraft.ReportedException;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = ParticleEngine.class, priority = 1500)
public abstract class MixinParticleManagerAsync {

    // Wraps each particle tick: a particle failing with a threading error is removed
    // instead of crashing the game; other errors are rethrown.
    @Redirect(
        method = "m_107393_",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/particle/Particle;m_5989_()V"
        ),
        require = 0,
        expect = 0,
        remap = false
    )
    private void asyncParticleFix$safeParticleTick(Particle particle) {
        try {
            particle.m_5989_();
        } catch (ReportedException e) {
            throw e;
        } catch (RuntimeException e) {
            String msg = e.getMessage();
            // A null message never matches, so a message-less ConcurrentModificationException
            // reaches the instanceof check below.
            if (msg != null && (msg.contains("ThreadLocalRandom") || msg.contains("multiple threads"))) {
                AsyncParticleFix.LOGGER.warn("Removed particle {} due to threading issue: {}", 
                    particle.getClass().getSimpleName(), msg);
                particle.m_107274_();
            } else if (e instanceof ConcurrentModificationException) {
                AsyncParticleFix.LOGGER.warn("Removed particle {} due to concurrent modification", 
                    particle.getClass().getSimpleName());
                particle.m_107274_();
            } else {
                // Other runtime errors rethrow; Errors are never caught.
                throw e;
            }
        }
    }
}
