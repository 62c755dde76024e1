package com.mojang.blaze3d.vertex;

/**
 * Stand-in for Minecraft's PoseStack: the renderer's transforms, which nothing here reads.
 */
public class PoseStack {
	public void pushPose() {
	}
}
