package net.minecraft;

/**
 * Stand-in for the registry access handed to command registration; the stand-in has no registries.
 */
public interface class_7157 {
}
