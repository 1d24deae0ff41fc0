// Stand-in for Forge's mod loader.
package net.minecraftforge.fml;

import net.minecraftforge.fml.common.Mod;

/**
 * Unlike Forge, which finds mods by scanning, this stub loads only the mod class named in args[0].
 */
public class ModLoader {
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        String modId = "modId=\"" + modClass.getAnnotation(Mod.class).value() + "\"";
        if (!new String(ModLoader.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains(modId)) {
            throw new IllegalArgumentException(modId + " is not in META-INF/mods.toml");
        }
        modClass.getConstructor().newInstance();
    }
}
