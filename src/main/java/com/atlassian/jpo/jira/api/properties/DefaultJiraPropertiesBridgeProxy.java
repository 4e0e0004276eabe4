/*
 * Picks the JiraPropertiesBridge implementation that fits the running Jira version. The
 * constructor wraps every injected bridge bean in a BridgeManager. On each call, get() asks the
 * version accessor for the current version and asks the manager for the supported bridge. When one
 * is found it logs the choice at debug level and returns it; when none fits it logs a warning and
 * throws NoBridgeAvailableException.
 */
package com.atlassian.jpo.jira.api.properties;

import com.atlassian.jpo.apis.BridgeManager;
import com.atlassian.jpo.apis.FeatureAccessor;
import com.atlassian.jpo.apis.NoBridgeAvailableException;
import com.atlassian.jpo.apis.Version;
import com.atlassian.jpo.jira.api.SimpleJiraVersionAccessor;
import com.atlassian.pocketknife.api.logging.Log;
import com.google.common.base.Optional;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component ("com.atlassian.jpo.jira.api.properties.DefaultJiraPropertiesBridgeProxy")
class DefaultJiraPropertiesBridgeProxy implements JiraPropertiesBridgeProxy
{
    private static final Log LOGGER = Log.with(DefaultJiraPropertiesBridgeProxy.class);

    private final SimpleJiraVersionAccessor versionAccessor;
    private final BridgeManager<JiraPropertiesBridge> bridgeManager;

    @Autowired
    protected DefaultJiraPropertiesBridgeProxy(SimpleJiraVersionAccessor jiraVersionAccessor, List<JiraPropertiesBridge> beans)
    {
        this.versionAccessor = jiraVersionAccessor;
        // Passes an absent FeatureAccessor, so the manager receives only the beans and no feature
        // accessor.
        this.bridgeManager = new BridgeManager<>(beans, Optional.<FeatureAccessor>absent());
    }

    @Override
    public JiraPropertiesBridge get()
    {
        // The version is read on each call rather than cached, so the choice follows whatever
        // version the accessor reports at that moment.
        Version currentVersion = versionAccessor.getVersion();

        Optional<JiraPropertiesBridge> bridge = bridgeManager.getSupportedBridge(currentVersion);
        if (bridge.isPresent())
        {
            JiraPropertiesBridge availableBridge = bridge.get();
            LOGGER.debug(String.format("Bridge implementation %s chosen for API version %s.",
                    availableBridge.getClass(), currentVersion.toString()));

            return availableBridge;
        }

        LOGGER.warn(String.format("No bridge implementation for %s available for API version %s.",
                JiraPropertiesBridge.class.toString(), currentVersion.toString()));
        throw new NoBridgeAvailableException(currentVersion, JiraPropertiesBridge.class);
    }

    private Collection<JiraPropertiesBridge> getAvailableBridges()
    {
        Version currentVersion = versionAccessor.getVersion();
        // Returns every bridge the manager treats as compatible with the current version, not just
        // the single bridge that get() picks.
        return bridgeManager.getAllVersionCompatibleBridges(currentVersion);
    }
}
