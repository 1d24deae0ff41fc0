/*
 * Registers the Forge mod entry class under the asyncparticlefix id and provides the shared logger
 * the mixins use for warnings.
 */
package com.selsaria.asyncparticlefix;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("asyncparticlefix")
public class AsyncParticleFix {
    public static final Logger LOGGER = LoggerFactory.getLogger("AsyncParticleFix");

    public AsyncParticleFix() {
        LOGGER.info("AsyncParticleFix loaded - thread safety patches for Make Bubbles Pop + Particle Core");
    }
}
