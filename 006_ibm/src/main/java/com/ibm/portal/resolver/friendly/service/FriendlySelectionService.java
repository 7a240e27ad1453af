package com.ibm.portal.resolver.friendly.service;

import com.ibm.portal.Disposable;
import com.ibm.portal.Identifiable;
import com.ibm.portal.ModelException;
import com.ibm.portal.SearchableTreeModel;
import com.ibm.portal.navigation.NavigationNode;
import com.ibm.portal.resolver.friendly.SelectionResult;
import com.ibm.portal.resolver.friendly.accessors.url.FriendlyURLFactory;

import java.io.IOException;
import java.io.Writer;

/**
 * This service helps applications like the content-handler-service to resolve
 * partially an url containing static url parts for a concrete implementation.
 * <p> The SelectionResult passed to its methods contains the result of a resolving.
 * </p>
 * @see PortalFriendlySelectionService
 * @see PortletFriendlySelectionService
 **/

public interface FriendlySelectionService extends Disposable {

    /** @see SelectionResult */
    public static interface PathMatchingResult {

        /** @return true, if all parts of the passed pathInfo are resolvable */
        public boolean pathPrefixMatches();

        /** 
         * @return null, if pathPrefixMatches is true, else the already parsed and skipped suffix (pathInfo - prefix).
         * The returned String might be different from the original suffix, navigation names are decoded and encoded token results are resolved. 
         */
        public String getNotMatchingSuffix();
    }

    /**
     * Checks the path for relation to the passed id.
     * If the path does not point to exact the same node, return the closest upper node, if any, in any case the resolved suffix.
     * The prefix of the passed path may be matched basically against the concurrent id.
     * 
     * @return true, if all parts of the prefix of the passed pathInfo are resolvable.
     * @return false, if the id could not be read or the path is not resolvable and
     *         the passed suffix have already been consumed through the registered suffix handler.
     **/
    public boolean pathPrefixMatches(String pathInfo, Identifiable id) throws IOException, ModelException;

    /**
     * Checks the path for relation to the passed id.
     * If the path does not point to exact the same node, return the closest upper node, if any, in any case the resolved suffix.
     * The prefix of the passed path has to exactly fit to the id.
     * 
     * @return If return value is true, all parts of the passed pathInfo must have been consumed through the suffix-token handler.
     * @return false, if the id does not point to the same object or could not be read. The passed suffix has not to represent token and is therefore not decodable.
     **/
    public boolean pathEquals(String pathInfo, Identifiable id) throws IOException, ModelException;

    /**
     * Checks the path for relation to the passed id.
     * If the path does not point to exact the same node, return the closest upper node, if any, in any case the resolved suffix.
     * The prefix of the passed path may be matched against a concurrent id lazy.
     * 
     * @return a PathMatchingResult result. If pathPrefixMatch equals true all parts of the passed pathInfo must have been consumed through the suffix-token handler.
     *         If pathPrefixMatch is false the passed id could not be read.
     * @return If the result of the getPathSuffixMatchingLevel.getSuffix() starts with an '/' the further parsing has to
     *         start at this node and a try and error could be done with multiple concurrent objectids upwards the tree.
     **/
    public PathMatchingResult matchPathPrefix(String pathInfo, Identifiable id) throws IOException, ModelException;

    /**
     * Checks the path for relation to the passed if the id is already resolved,
     * if not the path is compared by lexical value without decoding the token names or shortcuts.
     * 
     * @return a PathMatchingResult result. If pathPrefixMatch equals true all parts of the passed pathInfo must have been consumed through the suffix-token handler.
     * @return If the result of the getPathSuffixMatchingLevel.getSuffix() starts with an '/' the further parsing has to
     *         start at this node and a try and error could be done with multiple concurrent objectids upwards the tree.
     **/
    public PathMatchingResult matchPathPrefix(String pathInfo, String resolvedPathInfo) throws IOException;

    /**
     * Will try to resolve the path with the capabilities from the installed SPI classes. The selection result will be
     * modified with third step, perhaps resulting in a higher stepNumber, the current pathInfo and the concurrent objectId (if any).
     * In all cases will not be modified the remaining path, if no resolving step was executed.
     * Can be used with modified equals(pathPart1, pathPart2) methods to emulate resolves with special hashCode or equals handling.
     * Stops also if number of parts is reached.
     * 
     * @param selection is the previous selection result, will also be returned.
     * @param pathInfo the path to resolve
     * @param offset index in parts, where the first entry should be used to build name or unique names
     * @param number max number of resolving steps or -1 will iterate over all parts, set offset in selection to current position.
     * @return true if at least one resulting step has been executed, even to update one unique name or first navigation node.
     */
    public abstract boolean resolve(SelectionResult selection, String pathInfo, int offset, int number) throws ModelException;

    /**
     * Will try to resolve the path with the capabilities from the installed SPI classes. The selection result will be
     * modified with third step, perhaps resulting in a higher stepNumber, the current pathInfo and the concurrent objectId (if any).
     * In all cases will not be modified the remaining path, if no resolving step was executed.
     * 
     * @param selection is the previous selection result, will also be returned.
     * @param pathInfo the path to resolve
     * @return true if at least one resulting step has been executed, even to update one unique name or first navigation node.
     */
    public abstract boolean resolve(SelectionResult selection, String pathInfo) throws ModelException;

    /**
     * Will try to write the resolved path to the writer,
     * the following stepIndexes can be
     * used with the search-ability API, to identify the sub-hierarchy of nodes that should have a search-ability entry
     * then reanalyzed, resulting in a smaller chance to overflow the indexer of search-ability.
     * The stepIndex can be compared to the pre-calculated nodes to extract the concurrent id or comparing the walking search-ability step.
     * If any modification has been detected, the path will be considered as stale. And can be updated through the
     * resolve mechanism to get the same result.
     * 
     * This method will return the false or throw a ModelException if the context or state module has not been initialized.
     **/
    public abstract boolean write(Writer out, NavigationNode node) throws IOException, ModelException;

    /**
     * The method may cache the result of the navigation analysis from the request (e.g. with html-rendering).
     * When other methods try to access this url, they have to also provide an analysis from the same context.
     * Otherwise the modification detection may not be correct. If a selection cannot be correctly detected,
     * the url will not be reusable.
     * 
     * @return null, if there is no current cached result.
     **/
    public abstract SearchableTreeModel<NavigationNode> getSearchableTreeModel();

    /**
     * @return the factory to create friendly URLs.
     **/
    public abstract FriendlyURLFactory getURLFactory();
}
