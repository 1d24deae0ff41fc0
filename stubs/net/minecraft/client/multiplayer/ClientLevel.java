// Stand-in for Minecraft's client level; m_7106_ is where the game adds a particle.
package net.minecraft.client.multiplayer;

import net.minecraft.core.particles.ParticleOptions;

public class ClientLevel {
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double vx, double vy, double vz) {
    }
}
