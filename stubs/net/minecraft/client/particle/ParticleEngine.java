// Stand-in for Minecraft's particle engine, a mixin target.
package net.minecraft.client.particle;

public class ParticleEngine {
}
