/*
 * Spring component that exposes JiraDatabaseProvider implementations through the version-aware
 * proxy base class. The constructor is its only code and hands the superclass the version
 * accessor, the interface type and the injected list of provider beans.
 */
package com.atlassian.jpo.jira.api.persistence;

import com.atlassian.jpo.jira.api.JiraVersionAccessor;
import com.atlassian.jpo.jira.api.JiraVersionAwareSpringProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component ("com.atlassian.jpo.jira.api.persistence.DefaultJiraDatabaseProviderProxy")
public class DefaultJiraDatabaseProviderProxy extends JiraVersionAwareSpringProxy<JiraDatabaseProvider> implements JiraDatabaseProviderProxy {
    @Autowired
    protected DefaultJiraDatabaseProviderProxy(JiraVersionAccessor jiraVersionAccessor, List<JiraDatabaseProvider> beans) {
        super(jiraVersionAccessor, JiraDatabaseProvider.class, beans);
    }
}
