// Stand-in for Minecraft's particle.
package net.minecraft.client.particle;

/**
 * Real Particle's constructor needs a level and position; this one takes none.
 */
public abstract class Particle {
    public boolean removed;

    public void m_5989_() {
    }

    public void m_107274_() {
        removed = true;
    }
}
