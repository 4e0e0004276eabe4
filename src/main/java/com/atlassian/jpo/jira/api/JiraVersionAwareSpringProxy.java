package com.atlassian.jpo.jira.api;

import com.atlassian.jpo.apis.BridgeManager;
import com.atlassian.jpo.apis.FeatureAccessor;
import com.atlassian.jpo.apis.NoBridgeAvailableException;
import com.atlassian.jpo.apis.Version;
import com.atlassian.jpo.apis.VersionProxy;
import com.atlassian.pocketknife.api.logging.Log;
import com.google.common.base.Optional;

import java.util.Collection;
import java.util.List;

/**
 * A base version-aware proxy class for Spring-registered beans of type TSpringInterface. Should be extended to register
 * the proxy with spring and provide the value of the key required for injection:
 * <pre><code>
 * @Component("module.key")
 * public class ExampleProxy extends JiraVersionAwareSpringProxy<T>
 * {
 *     @Autowired
 *     public ExampleProxy(
 *             JiraVersionAccessor jiraVersionAccessor,
 *             @Nonnull List<ExampleBridge> bridges
 *     )
 *     {
 *         super(jiraVersionAccessor, SOME_T_TYPE, bridges);
 *     }
 * }
 * </code></pre>
 *
 */
public abstract class JiraVersionAwareSpringProxy<TSpringInterface> implements VersionProxy<TSpringInterface>
{
    private static final Log LOGGER = Log.with(JiraVersionAwareSpringProxy.class);

    private final JiraVersionAccessor versionAccessor;
    private final Class<TSpringInterface> springInterface;
    /**
     * Built once from the injected beans; only the version used to pick among them changes per
     * call.
     */
    private final BridgeManager<TSpringInterface> bridgeManager;

    /**
     * Instantiates a new JiraVersionAwareSpringProxy
     *
     * @param jiraVersionAccessor the {@link JiraVersionAccessor} that provides the Jira version (required in order to
     *                            select an appropriate bridge to provide in {@link #get()})
     * @param springInterface the Java class/interface type to which this bridge conforms (or extends).
     * @param beans the list of TSpringInterface implementations.
     */
    protected JiraVersionAwareSpringProxy(
            final JiraVersionAccessor jiraVersionAccessor,
            final Class<TSpringInterface> springInterface,
            List<TSpringInterface> beans
    )
    {
        // Passes an absent FeatureAccessor to the BridgeManager.
        this(jiraVersionAccessor, springInterface, beans, Optional.<FeatureAccessor>absent());
    }

    /**
     * Instantiates a new JiraVersionAwareSpringProxy with a FeatureAccessor for selection of bridged feature implementations.
     *
     * @param jiraVersionAccessor the {@link JiraVersionAccessor} that provides the Jira version (required in order to
     *                            select an appropriate bridge to provide in {@link #get()})
     * @param springInterface the Java class/interface type to which this bridge conforms (or extends).
     * @param beans the list of TSpringInterface implementations.
     * @param featureAccessor an optional {@link FeatureAccessor} passed to the {@link BridgeManager} for bridge selection.
     */
    protected JiraVersionAwareSpringProxy(
            final JiraVersionAccessor jiraVersionAccessor,
            final Class<TSpringInterface> springInterface,
            List<TSpringInterface> beans,
            final Optional<FeatureAccessor> featureAccessor
    )
    {
        this.versionAccessor = jiraVersionAccessor;
        this.springInterface = springInterface;
        // The candidate bridges are fixed here at construction; which one applies is decided later
        // in get.
        this.bridgeManager = new BridgeManager<TSpringInterface>(beans, featureAccessor);
    }

    /**
     * Provides a version-appropriate implementation of the bridged class/interface TSpringInterface, as selected by the
     * {@link BridgeManager} for the current Jira version.  If no appropriate bridge implementation can be found, a
     * {@link NoBridgeAvailableException} will be thrown.
     *
     * @return the appropriate bridge instance
     * @throws NoBridgeAvailableException thrown if no appropriate version bridge is available
     * @see BridgeManager
     */
    @SuppressWarnings("unchecked")
    @Override
    public TSpringInterface get()
    {
        // The version is looked up on every call, not cached, so the chosen bridge follows the
        // current version and vertigo flag.
        final Version apiVersion = versionAccessor.getVersion();
        final Optional<TSpringInterface> supportedBridge = bridgeManager.getSupportedBridge(apiVersion);

        if (supportedBridge.isPresent())
        {
            TSpringInterface bridge = supportedBridge.get();
            LOGGER.debug(String.format("Bridge implementation %s chosen for API version %s.", bridge.getClass(), apiVersion.toString()));
            return bridge;
        }
        else
        {
            // Callers get NoBridgeAvailableException, never null; the warning names the interface
            // and the version that had no match.
            LOGGER.warn(String.format("No bridge implementation for %s available for API version %s.", springInterface.toString(), apiVersion.toString()));
            throw new NoBridgeAvailableException(apiVersion, springInterface);
        }
    }

    /**
     * Returns the bridges the {@link BridgeManager} considers compatible with this Jira version.
     */
    protected Collection<TSpringInterface> getAvailableBridges()
    {
        // Unlike get, this returns every compatible bridge instead of one, and does no logging or
        // throwing of its own.
        final Version apiVersion = versionAccessor.getVersion();
        return bridgeManager.getAllVersionCompatibleBridges(apiVersion);
    }
}
