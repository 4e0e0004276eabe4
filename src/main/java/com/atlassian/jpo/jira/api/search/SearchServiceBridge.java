package com.atlassian.jpo.jira.api.search;

import com.atlassian.jira.bc.issue.search.SearchService;
import com.atlassian.jira.issue.search.SearchException;
import com.atlassian.jira.issue.search.SearchResults;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.jira.web.bean.PagerFilter;
import com.atlassian.query.Query;

import java.util.Set;

/**
 * Puts Jira's SearchService behind a bridge. parseQuery turns a query string into a ParseResult,
 * and the other methods take an already-built Query.
 */
public interface SearchServiceBridge
{
    /**
     * pageFilter limits which page of results comes back. Search failures surface as the checked
     * SearchException.
     */
    SearchResults search(ApplicationUser user, Query query, PagerFilter pageFilter) throws SearchException;

    SearchService.ParseResult parseQuery(ApplicationUser user, String query);

    /**
     * Get all project ids that a query will touches.
     * @param user with his permitions
     * @param query for what the projectIds are requiered
     * @return can be a empty set, never return null
     */
    Set<Long> getProjectFromQuery(ApplicationUser user, Query query);

    /**
     * Get all project ids that a query will touches.
     * Don't check any permissions.
     * @param query for what the projectIds are requiered
     * @return can be a empty set, never return null
     */
    Set<Long> getProjectFromQueryWithoutPermissions(Query query);
}
