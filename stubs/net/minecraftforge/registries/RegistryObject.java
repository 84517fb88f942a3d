// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.*;

public class RegistryObject<T> {
	T value;
	public T get() { return Objects.requireNonNull(value); }
}
