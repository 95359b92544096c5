/*
 * Declares a single particle type, action, in a deferred register for the expanded_commands
 * namespace; the client binds its sprites and the selector options command spawns it.
 */
package soldaro.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// particles
public class SoldaRoModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "expanded_commands");
	/**
	 * Passing false leaves this type subject to the client's normal particle distance limit
	 * instead of overriding it.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ACTION = REGISTRY.register("action", () -> new SimpleParticleType(false));
}
