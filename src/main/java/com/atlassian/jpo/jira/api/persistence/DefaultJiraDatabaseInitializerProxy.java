/*
 * Spring component that exposes JiraDatabaseInitializer implementations through the version-aware
 * proxy base class. Its only code is the constructor, which passes the version accessor, the
 * interface type and every JiraDatabaseInitializer bean Spring injects to the superclass.
 */
package com.atlassian.jpo.jira.api.persistence;

import com.atlassian.jpo.jira.api.JiraVersionAccessor;
import com.atlassian.jpo.jira.api.JiraVersionAwareSpringProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component ("com.atlassian.jpo.jira.api.persistence.DefaultJiraDatabaseInitializerProxy")
public class DefaultJiraDatabaseInitializerProxy extends JiraVersionAwareSpringProxy<JiraDatabaseInitializer> implements JiraDatabaseInitializerProxy {
    @Autowired
    protected DefaultJiraDatabaseInitializerProxy(JiraVersionAccessor jiraVersionAccessor, List<JiraDatabaseInitializer> beans) {
        super(jiraVersionAccessor, JiraDatabaseInitializer.class, beans);
    }
}
