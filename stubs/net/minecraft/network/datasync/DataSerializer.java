// Stand-in for the host (Minecraft 1.12.2): how a data manager value is sent.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
