// Stand-in for NeoForge's IBaseRailBlockExtension, weaving in the mixins that mods list.
package net.neoforged.neoforge.common.extensions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public interface IBaseRailBlockExtension {
    default float getRailMaxSpeed(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
        // Starts at NeoForge's default of 0.4. The loop below then calls RETURN injectors on
        // getRailMaxSpeed from the mixin configs named in mods.toml, which real Mixin weaves into
        // classes as they load.
        CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>("getRailMaxSpeed", true, 0.4F);
        ClassLoader loader = getClass().getClassLoader();
        try {
            for (URL modsToml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
                for (String line : new String(modsToml.openStream().readAllBytes()).lines().filter(l -> l.startsWith("config")).toList()) {
                    String config = new String(loader.getResourceAsStream(line.split("\"")[1]).readAllBytes());
                    JsonObject json = new JsonParser().parse(config).getAsJsonObject();
                    for (JsonElement name : json.getAsJsonArray("mixins")) {
                        Class<?> mixin = loader.loadClass(json.get("package").getAsString() + "." + name.getAsString());
                        Object self = Proxy.newProxyInstance(loader, new Class<?>[] {mixin}, InvocationHandler::invokeDefault);
                        for (Method handler : mixin.getMethods()) {
                            Inject inject = handler.getAnnotation(Inject.class);
                            if (inject != null && inject.method()[0].equals("getRailMaxSpeed") && inject.at()[0].value().equals("RETURN")) {
                                handler.invoke(self, state, level, pos, cart, cir);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return cir.getReturnValue();
    }
}
