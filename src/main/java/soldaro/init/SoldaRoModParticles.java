/*
 * On the client only, binds the action particle type to ActionParticle's provider, so spawned
 * action particles are rendered from a sprite set.
 */
package soldaro.init;

import soldaro.client.particle.ActionParticle;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SoldaRoModParticles {
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // ACTION.get() needs the particle type holder to be filled by registration before this
        // event fires.
        event.registerSpriteSet(SoldaRoModParticleTypes.ACTION.get(), ActionParticle::provider);
    }
}
