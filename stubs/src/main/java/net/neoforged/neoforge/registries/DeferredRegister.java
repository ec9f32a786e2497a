// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();

    /**
     * Ignores the mod id, which NeoForge uses as the id namespace.
     */
    public static Blocks createBlocks(String modid) {
        return new Blocks();
    }

    public static Items createItems(String modid) {
        return new Items();
    }

    public List<DeferredHolder<T, ?>> getEntries() {
        return entries;
    }

    public void register(IEventBus bus) {
        // Builds entries on any RegisterEvent; NeoForge checks the event's registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredHolder::create));
    }

    <E extends T, H extends DeferredHolder<T, E>> H add(H holder, String id, Supplier<? extends E> factory) {
        holder.id = id;
        holder.factory = factory;
        entries.add(holder);
        return holder;
    }

    public static class Blocks extends DeferredRegister<Block> {
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> factory) {
            return add(new DeferredBlock<>(), name, factory);
        }
    }

    public static class Items extends DeferredRegister<Item> {
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
            return add(new DeferredItem<>(), name, factory);
        }
    }
}
