// Stand-in for Minecraft's particle engine.
package net.minecraft.client.particle;

public class ParticleEngine {
}
