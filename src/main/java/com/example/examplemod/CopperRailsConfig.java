/*
 * Declares the mod's tunable settings through NeoForge's ModConfigSpec and exposes one shared
 * instance together with its spec. The static initializer runs the private constructor against a
 * fresh builder, so the four value handles and the spec are created together and stay paired.
 * Other code reads settings through CONFIG's handles, while CONFIG_SPEC is what gets registered
 * with the mod container.
 */
package com.example.examplemod;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class CopperRailsConfig {
    public static final CopperRailsConfig CONFIG;
    public static final ModConfigSpec CONFIG_SPEC;

    static {
        // configure hands the builder to the constructor and then builds the spec from whatever
        // the constructor defined, returning both, so any value not defined inside the constructor
        // is absent from the spec.
        Pair<CopperRailsConfig, ModConfigSpec> pair = new ModConfigSpec.Builder().configure(CopperRailsConfig::new);
        CONFIG = pair.getLeft();
        CONFIG_SPEC = pair.getRight();
    }

    public final ModConfigSpec.DoubleValue poweredRailSpeedMultiplier;
    public final ModConfigSpec.DoubleValue copperRailSpeedMultiplier;
    public final ModConfigSpec.BooleanValue oxidationSlowdownEnabled;
    public final ModConfigSpec.BooleanValue showCopperRailTooltip;

    private CopperRailsConfig(ModConfigSpec.Builder builder) {
        // Every key defined below is nested under the "rails" section of the config file.
        builder.push("rails");

        // The spec only accepts values from 0.1 to 10.0 and defaults to 2.0, so Powered Rails are
        // boosted unless configured otherwise.
        this.poweredRailSpeedMultiplier = builder
                .comment("Speed multiplier applied to vanilla Powered Rails.",
                         "1.0 = normal vanilla speed (8 blocks/sec). 2.0 = double speed.",
                         "Copper Rails are unaffected by this and always stay at vanilla speed.")
                .translation("daveyscopperrail.config.powered_rail_speed_multiplier")
                .defineInRange("powered_rail_speed_multiplier", 2.0D, 0.1D, 10.0D);

        // Same 0.1 to 10.0 range, but the default of 1.0 leaves Copper Rails unscaled until
        // changed.
        this.copperRailSpeedMultiplier = builder
                .comment("Speed multiplier applied to Copper Rails.",
                         "1.0 = normal vanilla powered rail speed (8 blocks/sec). 2.0 = double speed.",
                         "Applied before the per-stage oxidation slowdown below, if enabled.")
                .translation("daveyscopperrail.config.copper_rail_speed_multiplier")
                .defineInRange("copper_rail_speed_multiplier", 1.0D, 0.1D, 10.0D);

        this.oxidationSlowdownEnabled = builder
                .comment("If true, more oxidized Copper Rails boost minecarts less.",
                         "Copper/Waxed Copper: 100% speed. Exposed: 90%. Weathered: 80%. Oxidized: 70%.",
                         "Off by default.")
                .translation("daveyscopperrail.config.oxidation_slowdown_enabled")
                .define("oxidation_slowdown_enabled", false);

        this.showCopperRailTooltip = builder
                .comment("If true, Copper Rail items show their descriptive tooltip in the inventory/hotbar.")
                .translation("daveyscopperrail.config.show_copper_rail_tooltip")
                .define("show_copper_rail_tooltip", true);
    }
}
