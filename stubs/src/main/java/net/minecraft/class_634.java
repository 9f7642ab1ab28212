package net.minecraft;

/**
 * Stand-in for the client's network handler: a command sent to the server is printed.
 */
public class class_634 {
	public void method_45730(String command) {
		System.out.println("[sent] /" + command);
	}
}
