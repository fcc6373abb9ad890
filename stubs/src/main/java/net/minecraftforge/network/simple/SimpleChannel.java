// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final Map<Class<?>, Integer> ids = new HashMap<>();
	private final Map<Integer, Codec<?>> codecs = new HashMap<>();

	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
							BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		void receive(FriendlyByteBuf buf) {
			NetworkEvent.Context context = new NetworkEvent.Context();
			handler.accept(decoder.apply(buf), () -> context);
		}
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
									Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (codecs.containsKey(index)) { throw new IllegalArgumentException("Message id " + index + " is already registered"); }
		ids.put(type, index);
		codecs.put(index, new Codec<>(encoder, decoder, handler));
	}

	public Integer idOf(Class<?> type) { return ids.get(type); }

	/**
	 * Encodes the message, then at once decodes and handles it in this process with a new context,
	 * unlike Forge, which sends it over the network.
	 */
	@SuppressWarnings("unchecked")
	public <M> void send(M message) {
		int id = ids.get(message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.m_130130_(id);
		((Codec<M>) codecs.get(id)).encoder().accept(message, buf);
		codecs.get(buf.m_130242_()).receive(buf);
	}
}
