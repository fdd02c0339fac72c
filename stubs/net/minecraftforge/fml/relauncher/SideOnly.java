// Stand-in for the host (Forge 1.12.2): marks what exists only on one side; here the client and its integrated server run together, so it changes nothing.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
	Side value();
}
