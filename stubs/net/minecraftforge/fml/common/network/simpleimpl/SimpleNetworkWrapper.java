// Stand-in for the host (Forge 1.12.2): a channel; a message sent to the server is written with toBytes, read back with fromBytes into a new instance and handled there.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final String name;
	private final Map<Class<?>, Class<?>> serverHandlers = new HashMap<>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<? super REQ, ? extends REPLY>> handler,
			Class<REQ> message, int discriminator, Side side) {
		if (side == Side.SERVER)
			serverHandlers.put(message, handler);
	}

	/** The local player's message, handled on the server for that player's twin. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void sendToServer(IMessage message) {
		Class<?> handlerClass = serverHandlers.get(message.getClass());
		if (handlerClass == null)
			throw new IllegalStateException("No server handler registered on " + name + " for " + message.getClass().getName());
		try {
			ByteBuf buf = Unpooled.buffer();
			message.toBytes(buf);
			IMessage received = message.getClass().getDeclaredConstructor().newInstance();
			received.fromBytes(buf);
			IMessageHandler handler = (IMessageHandler) handlerClass.getDeclaredConstructor().newInstance();
			handler.onMessage(received, new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g.getServerTwin())));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
