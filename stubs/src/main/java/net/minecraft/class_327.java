package net.minecraft;

/**
 * Stand-in for the text renderer; the stand-in's draw context keeps text as lines instead.
 */
public class class_327 {
}
