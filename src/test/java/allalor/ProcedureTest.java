/*
 * Captures warnings from CloudModMod.LOGGER while each procedure runs with an empty map, expecting
 * one message per procedure in call order. It then runs the entity procedures with an ItemEntity,
 * which is not living; that half passes as long as nothing throws.
 */
package allalor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import allalor.procedures.CloudAppleFoodEatenProcedure;
import allalor.procedures.CloudCarrotFoodEatenProcedure;
import allalor.procedures.CondensedCloudArmorHelmetTickEventProcedure;
import allalor.procedures.LegendaryCloudSwordToolInHandTickProcedure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

class ProcedureTest {
	@Test
	void aMissingDependencyIsOnlyLoggedAndANonLivingEntityGetsNoEffect() {
		List<String> warnings = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		// Log4j core hands events only to started appenders, so it is started before being
		// attached.
		appender.start();
		// The cast needs log4j-core as the logging implementation, since addAppender is on the
		// core Logger.
		Logger logger = (Logger) CloudModMod.LOGGER;
		logger.addAppender(appender);
		// Level WARN lets the warn calls reach the appender.
		logger.setLevel(Level.WARN);
		CloudAppleFoodEatenProcedure.executeProcedure(new HashMap<>());
		CloudCarrotFoodEatenProcedure.executeProcedure(new HashMap<>());
		CondensedCloudArmorHelmetTickEventProcedure.executeProcedure(new HashMap<>());
		LegendaryCloudSwordToolInHandTickProcedure.executeProcedure(new HashMap<>());
		// Removed before the assertion so a failure cannot leave it attached to the shared logger.
		logger.removeAppender(appender);
		assertEquals(List.of("Failed to load dependency entity for procedure CloudAppleFoodEaten!",
				"Failed to load dependency entity for procedure CloudCarrotFoodEaten!",
				"Failed to load dependency entity for procedure CondensedCloudArmorHelmetTickEvent!",
				"Failed to load dependency itemstack for procedure LegendaryCloudSwordToolInHandTick!"), warnings);

		// Map.of rejects null values, so this map holds a real ItemEntity built with the empty
		// stack.
		Map<String, Object> notLiving = Map.of("entity", new ItemEntity(new World(false), 0, 0, 0, ItemStack.field_190927_a));
		CloudAppleFoodEatenProcedure.executeProcedure(notLiving);
		CloudCarrotFoodEatenProcedure.executeProcedure(notLiving);
		CondensedCloudArmorHelmetTickEventProcedure.executeProcedure(notLiving);
	}
}
