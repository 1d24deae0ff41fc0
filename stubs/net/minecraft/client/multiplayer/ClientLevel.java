// Stand-in for Minecraft's client level.
package net.minecraft.client.multiplayer;

import net.minecraft.core.particles.ParticleOptions;

/**
 * Real ClientLevel has no no-arg constructor; this stub allows one.
 */
public class ClientLevel {
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double vx, double vy, double vz) {
    }
}
