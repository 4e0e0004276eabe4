/*
 * Runs the library as a host would: main turns its arguments into a host version, a vertigo switch
 * and a set of enabled features, hands them with six example bridges to start, then calls the
 * version accessor and three proxies once each. start registers each given object as a singleton,
 * scans the library package and refreshes; the tests reuse it. Each bridge's SupportedVersion
 * decides which proxy call reaches it.
 */
package example;

import com.atlassian.jira.util.BuildUtilsInfo;
import com.atlassian.jpo.apis.FeatureAccessor;
import com.atlassian.jpo.apis.NoBridgeAvailableException;
import com.atlassian.jpo.apis.SupportedVersion;
import com.atlassian.jpo.jira.api.BridgeConstants;
import com.atlassian.jpo.jira.api.JiraVersionAccessor;
import com.atlassian.jpo.jira.api.persistence.JiraDatabaseInitializer;
import com.atlassian.jpo.jira.api.persistence.JiraDatabaseInitializerProxy;
import com.atlassian.jpo.jira.api.properties.JiraPropertiesBridge;
import com.atlassian.jpo.jira.api.threading.LongRunningExecutorRegistryBridge;
import com.atlassian.jpo.jira.api.threading.LongRunningExecutorRegistryBridgeProxy;
import com.atlassian.jpo.jira.api.threading.LongRunningExecutorServiceBridge;
import com.atlassian.jpo.jira.api.threading.LongRunningExecutorServiceBridgeProxy;
import com.atlassian.jpo.jira.api.threading.LongRunningTask;
import com.atlassian.jpo.jira.api.threading.LongRunningTaskCallback;
import com.atlassian.jpo.jira.api.threading.LongRunningTaskProvider;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Set;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Does the host's part: registers its beans and example bridges, starts the library's Spring
 * context and calls its proxies.
 */
public class ExampleHost
{
    /**
     * The feature that ParallelExecutorService needs.
     */
    public static final String PARALLEL_FEATURE = "parallel-tasks";

    public static void main(String[] args) throws Exception
    {
        // Without args[0] there is no version to read, so the run ends here with status 1.
        if (args.length == 0)
        {
            System.out.println("usage: <host version> [vertigo] [feature ...]");
            System.exit(1);
        }
        // Everything after the version counts as a feature at first; a name given twice is kept
        // once.
        final Set<String> features = Sets.newHashSet(Arrays.asList(args).subList(1, args.length));
        // remove is true only if the vertigo flag was given, and it takes the flag out so that it
        // is not also read as a feature.
        final boolean vertigo = features.remove(JiraVersionAccessor.VERTIGO_FLAG);
        final BuildUtilsInfo buildUtilsInfo = () -> args[0];
        final JiraPropertiesBridge properties = () -> vertigo;
        // ParallelExecutorService can only be chosen when PARALLEL_FEATURE was passed.
        final FeatureAccessor featureAccessor = features::contains;
        try (AnnotationConfigApplicationContext context = start(buildUtilsInfo, properties, featureAccessor,
                new ServerDatabaseInitializer(), new VertigoDatabaseInitializer(),
                new PlainExecutorService(), new ParallelExecutorService(),
                new OldRegistry(), new Registry()))
        {
            final JiraVersionAccessor versionAccessor = context.getBean(JiraVersionAccessor.class);
            System.out.println("Host version: " + versionAccessor.getVersion());
            System.out.println("Post-fork cloud version: " + versionAccessor.isPostForkCloudVersion());
            // Outside vertigo mode the flagged initializer never fits, so only
            // ServerDatabaseInitializer can be chosen.
            context.getBean(JiraDatabaseInitializerProxy.class).get().initialize();
            final LongRunningTaskProvider provider = new ReportTaskProvider();
            // With parallel-tasks enabled both executors fit at 7.0.0, and the one naming a
            // feature wins the tie.
            context.getBean(LongRunningExecutorServiceBridgeProxy.class).get().execute(provider.getKey(), "monthly");
            // register goes through the proxy itself, which hands the provider to every compatible
            // registry: from 7.0.0 on both registries print, and on 6.4.x only OldRegistry does.
            context.getBean(LongRunningExecutorRegistryBridgeProxy.class).register(provider);
        }
        catch (IllegalArgumentException | NoBridgeAvailableException e)
        {
            // Both exception types end the run with status 1, like the usage case.
            System.out.println(e.getMessage());
            System.exit(1);
        }
    }

    /**
     * Registers the host's beans, scans the library and refreshes, as the host does.
     */
    public static AnnotationConfigApplicationContext start(Object... hostBeans)
    {
        final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        // Names follow argument order, so two objects of one class still get distinct names.
        for (int i = 0; i < hostBeans.length; i++)
        {
            // Registered before refresh, so the host's objects already exist when refresh creates
            // the scanned library beans that may need them.
            context.getBeanFactory().registerSingleton("hostBean" + i, hostBeans[i]);
        }
        // Scanning only adds definitions; refresh, which comes last, creates the beans.
        context.scan("com.atlassian.jpo.jira.api");
        context.refresh();
        return context;
    }

    @SupportedVersion(minVersion = "7.0.0")
    static class ServerDatabaseInitializer implements JiraDatabaseInitializer
    {
        @Override
        public void initialize()
        {
            System.out.println("ServerDatabaseInitializer initializes the database");
        }
    }

    @SupportedVersion(minVersion = BridgeConstants.VERTIGO_VERSION, flags = JiraVersionAccessor.VERTIGO_FLAG)
    static class VertigoDatabaseInitializer implements JiraDatabaseInitializer
    {
        @Override
        public void initialize()
        {
            System.out.println("VertigoDatabaseInitializer initializes the database");
        }
    }

    @SupportedVersion(minVersion = "7.0.0")
    static class PlainExecutorService implements LongRunningExecutorServiceBridge
    {
        @Override
        public void execute(String taskKey, String taskContext)
        {
            System.out.println("PlainExecutorService executes " + taskKey + " (" + taskContext + ")");
        }
    }

    /**
     * Ties PlainExecutorService on version and flags; the named feature decides for it while that
     * feature is enabled.
     */
    @SupportedVersion(minVersion = "7.0.0", feature = PARALLEL_FEATURE)
    static class ParallelExecutorService implements LongRunningExecutorServiceBridge
    {
        @Override
        public void execute(String taskKey, String taskContext)
        {
            System.out.println("ParallelExecutorService executes " + taskKey + " (" + taskContext + ")");
        }
    }

    @SupportedVersion(minVersion = "6.4.0")
    static class OldRegistry implements LongRunningExecutorRegistryBridge
    {
        @Override
        public void register(LongRunningTaskProvider longRunningTaskProvider)
        {
            System.out.println("OldRegistry registers " + longRunningTaskProvider.getKey());
        }
    }

    @SupportedVersion(minVersion = "7.0.0")
    static class Registry implements LongRunningExecutorRegistryBridge
    {
        @Override
        public void register(LongRunningTaskProvider longRunningTaskProvider)
        {
            System.out.println("Registry registers " + longRunningTaskProvider.getKey());
        }
    }

    /**
     * Its key is what main passes to the executor and registers.
     */
    static class ReportTaskProvider implements LongRunningTaskProvider
    {
        @Override
        public String getKey()
        {
            return "example.report";
        }

        @Override
        public LongRunningTask getLongRunningTask(final String taskContext)
        {
            return new LongRunningTask()
            {
                @Override
                public void run(LongRunningTaskCallback callback)
                {
                    // Sends a heartbeat first, then does the work through the no-argument run, so
                    // both entry points print the same report.
                    callback.heartbeat();
                    run();
                }

                @Override
                public void run()
                {
                    System.out.println("Report for " + taskContext);
                }
            };
        }
    }
}
