// Stand-in for Blaze3D's RenderSystem. The stand-in draw context (class_332) always blends by
// alpha, so these set nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {

    public static void enableBlend() {
    }

    public static void defaultBlendFunc() {
    }
}
