// Stand-in for Forge 47.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		/**
		 * Runs at once; Forge queues the work when called off the main thread.
		 */
		public void enqueueWork(Runnable work) { work.run(); }
		public void setPacketHandled(boolean handled) {}
	}
}
