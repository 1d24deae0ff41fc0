// Stand-in for Minecraft's explosion emitter particle.
package net.minecraft.client.particle;

public class HugeExplosionSeedParticle extends Particle {
}
