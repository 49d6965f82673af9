// Stand-in for the Fabric API's PacketSender. The mod never replies, so it has no members.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
