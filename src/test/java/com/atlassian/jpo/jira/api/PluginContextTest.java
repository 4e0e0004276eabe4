/*
 * Starts the library's context through ExampleHost.start with test-made host beans and checks the
 * version accessor and the proxies end to end. Each test passes a host version, a properties
 * bridge and a feature accessor, plus whatever bridges it ranks. The bridge classes mostly extend
 * Seven so one object can serve three proxy types, and their own SupportedVersion replaces the
 * inherited one. The tests pin down what is read once, the plain version, and what is read on each
 * call, vertigo mode and features.
 */
package com.atlassian.jpo.jira.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.atlassian.jira.util.BuildUtilsInfo;
import com.atlassian.jpo.apis.FeatureAccessor;
import com.atlassian.jpo.apis.NoBridgeAvailableException;
import com.atlassian.jpo.apis.SupportedVersion;
import com.atlassian.jpo.apis.Version;
import com.atlassian.jpo.apis.VersionProxy;
import com.atlassian.jpo.jira.api.persistence.JiraDatabaseInitializer;
import com.atlassian.jpo.jira.api.persistence.JiraDatabaseInitializerProxy;
import com.atlassian.jpo.jira.api.properties.JiraPropertiesBridge;
import com.atlassian.jpo.jira.api.properties.JiraPropertiesBridgeProxy;
import com.atlassian.jpo.jira.api.threading.LongRunningExecutorRegistryBridge;
import com.atlassian.jpo.jira.api.threading.LongRunningExecutorRegistryBridgeProxy;
import com.atlassian.jpo.jira.api.threading.LongRunningExecutorServiceBridge;
import com.atlassian.jpo.jira.api.threading.LongRunningExecutorServiceBridgeProxy;
import com.atlassian.jpo.jira.api.threading.LongRunningTask;
import com.atlassian.jpo.jira.api.threading.LongRunningTaskProvider;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import example.ExampleHost;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Each job through the library's Spring context, started as the host starts it, with bridges of
 * the test's own.
 */
class PluginContextTest
{
    /**
     * Host beans that turn vertigo mode and every feature off.
     */
    private static final JiraPropertiesBridge NOT_VERTIGO = () -> false;
    private static final FeatureAccessor NO_FEATURES = feature -> false;

    /**
     * Implements all three bridge types, so one object is a candidate for the initializer,
     * executor and registry proxies; registered records what the registry proxy hands it.
     */
    @SupportedVersion(minVersion = "7.0.0")
    static class Seven implements JiraDatabaseInitializer, LongRunningExecutorServiceBridge, LongRunningExecutorRegistryBridge
    {
        final List<LongRunningTaskProvider> registered = Lists.newArrayList();

        @Override
        public void initialize()
        {
        }

        @Override
        public void execute(String taskKey, String taskContext)
        {
        }

        @Override
        public void register(LongRunningTaskProvider longRunningTaskProvider)
        {
            registered.add(longRunningTaskProvider);
        }
    }

    @SupportedVersion(minVersion = "8.0.0")
    static class Eight extends Seven
    {
    }

    @SupportedVersion(minVersion = "6.4.0")
    static class SixFour extends Seven
    {
    }

    @SupportedVersion(minVersion = BridgeConstants.VERTIGO_VERSION, flags = JiraVersionAccessor.VERTIGO_FLAG)
    static class Vertigo extends Seven
    {
    }

    @SupportedVersion(minVersion = "7.0.0", feature = "parallel")
    static class Parallel extends Seven
    {
    }

    @SupportedVersion(minVersion = "7.0.0")
    static class SevenProperties implements JiraPropertiesBridge
    {
        @Override
        public boolean isInVertigoMode()
        {
            return false;
        }
    }

    /**
     * Same shape as SevenProperties, told apart only by its version and flag.
     */
    @SupportedVersion(minVersion = BridgeConstants.VERTIGO_VERSION, flags = JiraVersionAccessor.VERTIGO_FLAG)
    static class VertigoProperties extends SevenProperties
    {
    }

    private static BuildUtilsInfo host(String version)
    {
        return () -> version;
    }

    @Test
    void plainVersionIsReadOnceFromTheHost()
    {
        final AtomicInteger reads = new AtomicInteger();
        // Counts each read of the host version; parsing should drop the "-m01" suffix.
        final BuildUtilsInfo counting = () ->
        {
            reads.incrementAndGet();
            return "7.2.0-m01";
        };
        try (AnnotationConfigApplicationContext context = ExampleHost.start(counting, NOT_VERTIGO, NO_FEATURES))
        {
            final SimpleJiraVersionAccessor accessor = context.getBean(SimpleJiraVersionAccessor.class);
            assertEquals("7.2.0", accessor.getVersion().toString());
            // 7.2 equals 7.2.0, while 7.3 is above it.
            assertTrue(accessor.isInVersionRange(new Version("7.2")));
            assertFalse(accessor.isInVersionRange(new Version("7.3")));
            // getVersion and two range checks ran, yet the host was asked only once, so the plain
            // version is kept after the first read.
            assertEquals(1, reads.get());
        }
    }

    @Test
    void flaggedVersionFollowsVertigoMode()
    {
        final AtomicBoolean vertigo = new AtomicBoolean(true);
        final Version vertigoMin = new Version(new Version(BridgeConstants.VERTIGO_VERSION), ImmutableSet.of(JiraVersionAccessor.VERTIGO_FLAG));
        try (AnnotationConfigApplicationContext context = ExampleHost.start(host("1001.0.0"), (JiraPropertiesBridge) vertigo::get, NO_FEATURES))
        {
            final JiraVersionAccessor accessor = context.getBean(JiraVersionAccessor.class);
            assertEquals("1001.0.0 [vertigo]", accessor.getVersion().toString());
            assertTrue(accessor.isInVersionRange(vertigoMin));
            // Turning vertigo mode off after start removes the flag at once, so the mode is asked
            // on each call, unlike the number.
            vertigo.set(false);
            assertEquals("1001.0.0", accessor.getVersion().toString());
            assertFalse(accessor.isInVersionRange(vertigoMin));
            // This depends on the number alone: it is true for 1001.0.0 even outside vertigo mode
            // and false for 7.2.0.
            assertTrue(accessor.isPostForkCloudVersion());
        }
        try (AnnotationConfigApplicationContext context = ExampleHost.start(host("7.2.0"), NOT_VERTIGO, NO_FEATURES))
        {
            assertFalse(context.getBean(JiraVersionAccessor.class).isPostForkCloudVersion());
        }
    }

    @Test
    void propertiesProxyPicksByThePlainVersion()
    {
        // With 1001.0.0 and both beans returning false for vertigo mode, only SevenProperties
        // fits, since VertigoProperties needs the flag.
        try (AnnotationConfigApplicationContext context = ExampleHost.start(host("1001.0.0"), new SevenProperties(), new VertigoProperties(), NO_FEATURES))
        {
            assertEquals(SevenProperties.class, context.getBean(JiraPropertiesBridgeProxy.class).get().getClass());
        }
        try (AnnotationConfigApplicationContext context = ExampleHost.start(host("6.4.0"), new SevenProperties(), NO_FEATURES))
        {
            // Below every minimum the proxy throws on get(), not at startup.
            assertThrows(NoBridgeAvailableException.class, () -> context.getBean(JiraPropertiesBridgeProxy.class).get());
        }
    }

    @Test
    void versionAwareProxyPicksTheMostSpecificFittingBridge()
    {
        // NO_FEATURES rides along with the bridges as one more host bean.
        final Object[] bridges = {new Seven(), new Eight(), new Vertigo(), NO_FEATURES};
        // Without the flag, Vertigo drops out and Eight outranks Seven on version.
        assertInstanceOf(Eight.class, initializer("1001.0.0", NOT_VERTIGO, bridges));
        // With vertigo mode on Vertigo wins, so its minimum and flag outrank Eight's 8.0.0.
        assertInstanceOf(Vertigo.class, initializer("1001.0.0", () -> true, bridges));
        final NoBridgeAvailableException e = assertThrows(NoBridgeAvailableException.class, () -> initializer("6.4.0", NOT_VERTIGO, bridges));
        assertTrue(e.getMessage().contains(JiraDatabaseInitializer.class.getName()));
        assertTrue(e.getMessage().contains("6.4.0"));
    }

    private static JiraDatabaseInitializer initializer(String version, JiraPropertiesBridge properties, Object... bridges)
    {
        // Lists.asList puts host and properties ahead of the bridges in one array for start.
        final Object[] hostBeans = Lists.asList(host(version), properties, bridges).toArray();
        try (AnnotationConfigApplicationContext context = ExampleHost.start(hostBeans))
        {
            // get() runs before the context closes; the bridge it returns is the test's own
            // object, so it outlives the context.
            return context.getBean(JiraDatabaseInitializerProxy.class).get();
        }
    }

    @Test
    void executorServiceProxyChoosesAFeatureBridgeOnlyWhileItsFeatureIsEnabled()
    {
        final AtomicBoolean enabled = new AtomicBoolean(false);
        // The accessor reads enabled on each call, so flipping it shows whether the proxy asks
        // again.
        final FeatureAccessor features = feature -> enabled.get() && feature.equals("parallel");
        try (AnnotationConfigApplicationContext context = ExampleHost.start(host("7.2.0"), NOT_VERTIGO, features, new Parallel(), new Seven()))
        {
            final LongRunningExecutorServiceBridgeProxy proxy = context.getBean(LongRunningExecutorServiceBridgeProxy.class);
            assertEquals(Seven.class, proxy.get().getClass());
            enabled.set(true);
            // The same proxy now returns Parallel, so features are checked on each get(), not
            // once.
            assertEquals(Parallel.class, proxy.get().getClass());
        }
    }

    @Test
    void registryProxyRegistersWithEveryCompatibleBridge()
    {
        // Only the identity of this provider is checked below.
        final LongRunningTaskProvider provider = new LongRunningTaskProvider()
        {
            @Override
            public String getKey()
            {
                return "test.task";
            }

            @Override
            public LongRunningTask getLongRunningTask(String taskContext)
            {
                return null;
            }
        };
        final Eight eight = new Eight();
        final SixFour sixFour = new SixFour();
        try (AnnotationConfigApplicationContext context = ExampleHost.start(host("8.1.0"), NOT_VERTIGO, NO_FEATURES, eight, sixFour))
        {
            context.getBean(LongRunningExecutorRegistryBridgeProxy.class).register(provider);
        }
        // At 8.1.0 both Eight and SixFour fit, so each gets the provider, not just the most
        // specific one.
        assertEquals(ImmutableList.of(provider), eight.registered);
        assertEquals(ImmutableList.of(provider), sixFour.registered);
        final Eight tooNew = new Eight();
        // At 7.2.0 no registry fits; register still returns normally and hands the provider to
        // nobody.
        try (AnnotationConfigApplicationContext context = ExampleHost.start(host("7.2.0"), NOT_VERTIGO, NO_FEATURES, tooNew))
        {
            context.getBean(LongRunningExecutorRegistryBridgeProxy.class).register(provider);
        }
        assertTrue(tooNew.registered.isEmpty());
    }

    @Test
    void theStartWiresEveryProxy()
    {
        try (AnnotationConfigApplicationContext context = ExampleHost.start(host("7.2.0"), NOT_VERTIGO, NO_FEATURES))
        {
            // Only host, properties and features were given, yet all 11 proxies exist, so creating
            // them needs no bridge.
            assertEquals(11, context.getBeansOfType(VersionProxy.class).size());
        }
    }
}
