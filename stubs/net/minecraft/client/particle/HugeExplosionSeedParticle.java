// Stand-in for Minecraft's explosion emitter particle, a mixin target.
package net.minecraft.client.particle;

public class HugeExplosionSeedParticle extends Particle {
}
