// Stand-in for Minecraft's entity base class.
package net.minecraft.world.entity;

public class Entity {}
