package com.selsaria.asyncparticlefix.mixin;

import com.selsaria.asyncparticlefix.ThreadUtil;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.HugeExplosionSeedParticle;
import net.minecraft.core.particles.ParticleOptions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = HugeExplosionSeedParticle.class)
public abstract class MixinExplosionEmitterBubble {

    // Particles spawned by the explosion emitter's tick are added on the render thread,
    // since the tick may run on a worker thread.
    @Redirect(
        method = "m_5989_",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/multiplayer/ClientLevel;m_7106_(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"
        ),
        require = 0,
        remap = false
    )
    private void redirectAddParticle(ClientLevel world, ParticleOptions particle, 
            double x, double y, double z, double vx, double vy, double vz) {
        // Off the render thread, the add is queued, so the particle appears after this tick
        // returns rather than during it. The arguments are captured as they were at call time.
        ThreadUtil.executeOnRenderThread(() -> 
            world.m_7106_(particle, x, y, z, vx, vy, vz)
        );
    }
}
