// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    String id;
    Supplier<? extends T> factory;
    private T value;

    void create() {
        value = factory.get();
    }

    public String getId() {
        return id;
    }

    @Override
    public T get() {
        // Throws NullPointerException when unbound; NeoForge throws IllegalStateException.
        return Objects.requireNonNull(value, id);
    }
}
