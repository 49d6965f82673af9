// Stand-in for the Fabric Loader's ClientModInitializer: the "client" entrypoint the launcher calls.
package net.fabricmc.api;

public interface ClientModInitializer {

    void onInitializeClient();
}
