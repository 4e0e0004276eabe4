/*
 * Spring component that exposes JiraSchemaProvider implementations through the version-aware proxy
 * base class. The constructor is its only code and forwards the version accessor, the interface
 * type and all injected schema provider beans to the superclass.
 */
package com.atlassian.jpo.jira.api.persistence;

import com.atlassian.jpo.jira.api.JiraVersionAccessor;
import com.atlassian.jpo.jira.api.JiraVersionAwareSpringProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component ("com.atlassian.jpo.jira.api.persistence.DefaultJiraSchemaProviderProxy")
public class DefaultJiraSchemaProviderProxy extends JiraVersionAwareSpringProxy<JiraSchemaProvider> implements JiraSchemaProviderProxy {
    @Autowired
    protected DefaultJiraSchemaProviderProxy(JiraVersionAccessor versionAccessor, List<JiraSchemaProvider> bridges) {
        super(versionAccessor, JiraSchemaProvider.class, bridges);
    }
}
