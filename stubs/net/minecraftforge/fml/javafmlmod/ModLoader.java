// Stand-in for Forge's mod loading: boots one @Mod class in the order Forge 36 does.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    private static String modId;

    /**
     * Makes a new mod event bus current, constructs the mod, fills the item, enchantment and
     * entity type registries, loads the server config from configDir and posts the setup events.
     */
    public static Object load(Class<?> modClass, Path configDir) throws ReflectiveOperationException {
        modId = modClass.getAnnotation(Mod.class).value();
        IEventBus bus = new EventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
        Object mod = modClass.getConstructor().newInstance();
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENCHANTMENTS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        loadServerConfig(configDir);
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
        return mod;
    }

    /**
     * Reads configDir/modid-server.toml, as a world's serverconfig folder is read when it loads;
     * defaults stand where the file or a key is absent. Then posts ModConfig.Loading.
     */
    public static void loadServerConfig(Path configDir) {
        Path file = configDir.resolve(modId + "-server.toml");
        Config config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        for (ModConfig modConfig : ModLoadingContext.get().getConfigs()) {
            if (modConfig.getType() == ModConfig.Type.SERVER) {
                modConfig.getSpec().setConfig(config);
                FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfig.Loading());
            }
        }
    }
}
