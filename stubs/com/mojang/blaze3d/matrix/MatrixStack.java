// Stand-in for Minecraft's MatrixStack (a type only).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
