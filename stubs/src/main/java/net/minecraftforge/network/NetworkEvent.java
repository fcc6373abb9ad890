// Stand-in for Forge's NetworkEvent (its context).
package net.minecraftforge.network;

import java.util.concurrent.*;

public class NetworkEvent {
	public static class Context {
		/**
		 * Runs inline; Forge defers it.
		 */
		public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }

		public void setPacketHandled(boolean handled) {
		}
	}
}
