// Stand-in for the host (Minecraft 1.12.2): a fixed-size list that never holds null.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;

public class NonNullList<E> extends AbstractList<E> {
	private final Object[] items;

	private NonNullList(int size, E fill) {
		this.items = new Object[size];
		Arrays.fill(items, fill);
	}

	/**
	 * Unlike the game's withSize, a null fill passes unchecked and fills with nulls.
	 */
	public static <E> NonNullList<E> withSize(int size, E fill) {
		return new NonNullList<>(size, fill);
	}

	@Override
	@SuppressWarnings("unchecked")
	public E get(int i) {
		return (E) items[i];
	}

	@Override
	@SuppressWarnings("unchecked")
	public E set(int i, E e) {
		if (e == null)
			throw new NullPointerException();
		E old = (E) items[i];
		items[i] = e;
		return old;
	}

	@Override
	public int size() {
		return items.length;
	}
}
