// Stand-in for Minecraft's particle: m_5989_ ticks it, m_107274_ removes it.
package net.minecraft.client.particle;

public abstract class Particle {
    public boolean removed;

    public void m_5989_() {
    }

    public void m_107274_() {
        removed = true;
    }
}
