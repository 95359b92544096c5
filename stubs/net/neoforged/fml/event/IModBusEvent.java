// Stand-in. Marks the events that come on a mod's own bus.
package net.neoforged.fml.event;

public interface IModBusEvent { }
