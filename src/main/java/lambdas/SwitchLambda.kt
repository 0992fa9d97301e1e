/*
 * Packs twenty-nine small zero-argument actions into one Function0. The caseIndex picks the
 * action, and captured is the single object that action works on, cast to the type that case
 * expects. Each case reads or changes only that captured object and the helpers it reaches, so a
 * caller builds one SwitchLambda per action and can invoke it later, possibly more than once.
 * Results differ by case: some return Unit, some a Boolean, some a newly built object, and the
 * class-path case returns a list of file-system roots. A captured object of the wrong type for its
 * case fails with ClassCastException at the cast.
 */
package lambdas

import adapters.DensityAdapter
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.lazy.layout.h1_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.r0_2
import clicks.ClickActionNode
import clicks.FocusRequestNode
import clicks.OptionalActionNode
import densitynodes.DensityBoundNode
import focus.FocusDirections
import focus.FocusRequests
import focus.FocusSearch
import focus.TargetNode
import fsio.FileSys
import fsio.FsPath
import fsio.SourceBuffers
import fsio.ZipArchiveFileSystem
import fspaths.PathConversions
import geometry.PackedSize
import holders.ComputedHolder
import holders.ValueHolder
import inflaters.WrappingLayoutInflater
import layouttree.CompatNode
import layouttree.Coordinator
import layouttree.DelegatingChainNode
import layouttree.LayoutState
import layouttree.MeasurePass
import layouttree.NodeTraversal
import layouttree.PlacementSteps
import layouttree.TreeNode
import loaders.ConfigLoader
import localreads.CompositionLocalReads
import modlocals.LocalKey
import modlocals.LocalManager
import navgraph.GraphInflater
import navgraph.NavigationHost
import navgraph.UriPatternMatcher
import nodechain.ChainNode
import observers.ChangeObserver
import observers.ScopeMap
import platform.AmbientKeys
import platform.ClearableHolder
import platform.ScopedHolder
import popups.PopupWindowLayout
import saveable.SaveableValueHolder
import saveable.StateRegistry
import scopes.ScopeCancellation
import scopes.ScopeOwner
import services.ServiceLocator
import shaders.ShaderBrushSource
import sources.SourceConfig
import subcompose.NodeSlot
import subcompose.SubcomposeHost
import textlayout.DensityHost
import textlayout.DensityMeasurer
import units.DisplayDensity
import vectors.ObjectVector
import wrappers.InflaterContextWrapper
import zipfs.ArchiveEntry
import zipfs.ClassLoaderFileSystem
import zipfs.DirectoryEnd
import zipfs.EntryPredicate
import zipfs.ZipReading
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Both fields are fixed at construction, and caseIndex must match the type of captured, since each
 * branch casts captured without checking it first. The Lambda arity of 0 agrees with the
 * no-argument invoke.
 */
class SwitchLambda(@JvmField val captured: Any?, @JvmField val caseIndex: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * Dispatches on caseIndex. Indices 0 through 28 each have their own branch, and every other
     * value, negative ones included, falls to the else branch. Branches that use return leave
     * invoke directly with that value.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Passes the owner's current value through ScopeResults.wrap and returns whatever wrap
            // gives back.
            0 -> ScopeResults.wrap((captured as ScopeOwner).currentValue())
            1 -> {
                val tracker = captured as ElapsedTracker
                val source = tracker.source
                // Without a source, elapsed resets to 0 rather than keeping its old value. With a
                // source, the state's value is read as a Number, so any numeric type is accepted
                // and narrowed to Long.
                tracker.elapsed = if (source != null) (source.elapsedState.value as Number).toLong() else 0L
                Unit
            }
            2 -> {
                val wrapper = captured as InflaterContextWrapper
                // The inflater is taken from the base context, not from the wrapper itself, and is
                // then wrapped together with the wrapper and false.
                val inflater = LayoutInflater.from(wrapper.baseContext)
                WrappingLayoutInflater(inflater, wrapper, false)
            }
            3 -> {
                val registry = captured as StateRegistry
                // Passes the registry with an empty map to h1_2 and returns the result.
                h1_2(registry, emptyMap())
            }
            4 -> r0_2.i(captured as d1_2)
            5 -> {
                (captured as ClickActionNode).onAction.invoke()
                true
            }
            6 -> {
                // The secondary action may be null, and the branch still reports true when there
                // is nothing to run.
                val action = (captured as OptionalActionNode).onSecondaryAction
                if (action != null) {
                    action.invoke()
                }
                true
            }
            7 -> {
                // Looks for a focus target among this node and its delegates first, then among its children.
                val requester: ChainNode = captured as FocusRequestNode
                // Phase one walks the requester's own node and its delegates. node is the entry
                // being examined, and stack holds delegates still to visit; stack is created only
                // when some node has two or more matching delegates.
                var node: ChainNode? = requester.node
                var stack: ObjectVector? = null
                var result = false
                val direction = FocusDirections.DEFAULT
                while (true) {
                    // node becomes null once the own-node walk is exhausted, and only then does
                    // the search move on to the children. That phase returns from invoke directly
                    // when it finds a target, or ends with false.
                    if (node == null) {
                        val root = requester.node
                        if (!root.isAttached) {
                            // Throws instead of searching when the requester's node is not
                            // attached.
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // branches is a stack of subtrees still to search. When root has no direct
                        // child, NodeTraversal.addChildren seeds the stack instead.
                        val branches = ObjectVector(arrayOfNulls<ChainNode>(16))
                        val firstChild = root.child
                        if (firstChild == null) {
                            NodeTraversal.addChildren(branches, root)
                        } else {
                            branches.add(firstChild)
                        }
                        while (branches.isNotEmpty()) {
                            val branch = branches.removeAt(branches.size - 1) as ChainNode
                            // A branch whose aggregateChildKindSet lacks the 0x400 bit is not
                            // walked itself; only its children are pushed for later.
                            if (branch.aggregateChildKindSet and 0x400 == 0) {
                                NodeTraversal.addChildren(branches, branch)
                                continue
                            }
                            var current: ChainNode? = branch
                            // Walks down the child chain to the first node carrying the bit. Once
                            // that node and its delegates have been examined, the walk stops, so
                            // deeper nodes in the same chain are not looked at.
                            while (current != null) {
                                if (current.kindSet and 0x400 != 0) {
                                    var delegates: ObjectVector? = null
                                    var candidate: ChainNode? = current
                                    while (candidate != null) {
                                        if (candidate is TargetNode) {
                                            // A target that can take focus gets a direct request;
                                            // otherwise the search continues inside it with
                                            // findChildToFocus. Either result is returned at once
                                            // from invoke.
                                            return if (candidate.fetchFocusProperties().canFocus) {
                                                FocusRequests.requestFocus(candidate)
                                            } else {
                                                FocusSearch.findChildToFocus(candidate, 7, direction)
                                            }
                                        }
                                        // Delegates carrying the bit are counted. With exactly
                                        // one, it replaces candidate and the loop examines it
                                        // next. With two or more, the current pick and every later
                                        // match go onto the delegates stack. Example: matches A
                                        // and B give candidate A after the first; at B, both A and
                                        // B are pushed and candidate becomes null.
                                        if (candidate.kindSet and 0x400 != 0 && candidate is DelegatingChainNode) {
                                            var delegate = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if (delegate.kindSet and 0x400 != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = ObjectVector(arrayOfNulls<ChainNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            delegates.add(candidate)
                                                            candidate = null
                                                        }
                                                        delegates.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Reached when a candidate has zero or several matching
                                        // delegates, or is not a DelegatingChainNode. The next
                                        // pending entry is then taken from delegates.
                                        candidate = NodeTraversal.pop(delegates)
                                    }
                                    break
                                }
                                current = current.child
                            }
                        }
                        result = false
                        break
                    }
                    // Makes the same decision as the children phase, but here the result is stored
                    // and the loop is left, so the value flows out through result.
                    if (node is TargetNode) {
                        result = if (node.fetchFocusProperties().canFocus) {
                            FocusRequests.requestFocus(node)
                        } else {
                            FocusSearch.findChildToFocus(node, 7, direction)
                        }
                        break
                    }
                    // Uses the same one-versus-many delegate handling as the children phase, with
                    // stack in place of delegates.
                    if (node.kindSet and 0x400 != 0 && node is DelegatingChainNode) {
                        var delegate = node.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 0x400 != 0) {
                                count++
                                if (count == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = ObjectVector(arrayOfNulls<ChainNode>(16))
                                    }
                                    if (node != null) {
                                        stack.add(node)
                                        node = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // Takes the next pending delegate. When this yields null, the children phase
                    // starts on the next pass.
                    node = NodeTraversal.pop(stack)
                }
                // Holds the own-node decision, or false when the children phase ran out without a
                // target. A target found by the children phase has already been returned directly.
                result
            }
            8 -> (captured as ValueHolder).value
            9 -> (captured as ComputedHolder).compute()
            10 -> {
                // Returns the factory's result only for a size that differs from the sentinel
                // value and is not empty; any other size yields null.
                val source = captured as ShaderBrushSource
                // 9205357640488583168L packs two NaN dimensions
                if ((source.sizeState.value as PackedSize).packed != 9205357640488583168L) {
                    val sizeState = source.sizeState
                    if (!PackedSize.isEmpty((sizeState.value as PackedSize).packed)) {
                        // The packed value is read from sizeState.value a third time here, once
                        // per check and once for use.
                        val size = (sizeState.value as PackedSize).packed
                        return source.factory.create(size)
                    }
                }
                null
            }
            11 -> {
                val densityKey = AmbientKeys.density
                val node = captured as DensityBoundNode
                // Reads the density through the node's composition local for AmbientKeys.density.
                // The cast fails if the stored value is not a DisplayDensity.
                val density = CompositionLocalReads.currentValueOf(node, densityKey) as DisplayDensity
                val adapter = DensityAdapter(density)
                val wrapper = DensityWrapper(adapter)
                // Storing into densityRef replaces any earlier wrapper, so each invocation
                // installs a wrapper built from the current density.
                node.densityRef.value = wrapper
                Unit
            }
            // Builds a new ConfigLoader on every invocation; nothing is cached here.
            12 -> ConfigLoader(captured as SourceConfig)
            13 -> {
                // Collects directory roots of the class path and the roots of jars that carry a manifest.
                val resourceFs = captured as ClassLoaderFileSystem
                val classLoader = resourceFs.classLoader
                // getResources with an empty name lists the class loader's roots. Only those with
                // the file protocol become file-system and path pairs; the others are dropped.
                val classpathUrls = Collections.list(classLoader.getResources(""))
                val classpathRoots = ArrayList<Pair<FileSys, FsPath>>()
                val fileSystem = resourceFs.systemFileSystem
                for (url in classpathUrls) {
                    val root = if (url.protocol == "file") {
                        fileSystem to PathConversions.toPath(File(url.toURI()))
                    } else {
                        null
                    }
                    if (root != null) {
                        classpathRoots.add(root)
                    }
                }
                // Each manifest found marks a jar, and each qualifying jar is opened as a zip file
                // system paired with ClassLoaderFileSystem.ROOT.
                val manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                val jarRoots = ArrayList<Pair<FileSys, FsPath>>()
                for (url in manifestUrls) {
                    val urlString = url.toString()
                    val jarRoot: Pair<FileSys, FsPath>? = run jar@{
                        // Only URLs starting with jar:file: and containing a separator qualify;
                        // others yield null and are skipped.
                        if (!urlString.startsWith("jar:file:")) {
                            return@jar null
                        }
                        // separatorIndex marks the '!' after the jar path, and the code treats -1
                        // as having no separator.
                        val separatorIndex = kotlin.text.x_2.B(6, urlString, "!")
                        if (separatorIndex == -1) {
                            return@jar null
                        }
                        // substring(4, ...) drops the leading jar: prefix. Example:
                        // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF gives file:/lib/a.jar, which
                        // is turned into a path.
                        val zipPath = PathConversions.toPath(File(URI.create(urlString.substring(4, separatorIndex))))
                        val predicate = EntryPredicate
                        // The handle is opened before the try so that both the failure path and
                        // the success path below can close it.
                        val zipHandle = fileSystem.openReadOnly(zipPath)
                        val zipFileSystem = try {
                            // Scan backwards for the end of central directory record.
                            var scanOffset = zipHandle.size() - 22
                            // A file shorter than 22 bytes gives a negative offset and is rejected
                            // before any read.
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + zipHandle.size())
                            }
                            // The backward scan stops at most 65536 bytes before the first
                            // candidate offset, and never below 0. Example: a 100000-byte file
                            // starts at 99978 and gives up below 34442.
                            val stopOffset = maxOf(scanOffset - 65536L, 0L)
                            var archive: ZipArchiveFileSystem
                            while (true) {
                                val eocdSource = SourceBuffers.buffer(zipHandle.source(scanOffset))
                                var record: DirectoryEnd? = null
                                var commentByteCount = 0
                                try {
                                    // The record is parsed only when the four bytes at scanOffset
                                    // match. Otherwise record stays null and the scan moves one
                                    // byte back.
                                    if (eocdSource.readIntLe() == 101010256) {
                                        val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                        val diskWithCentralDir = eocdSource.readShortLe().toInt() and 0xffff
                                        val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                        // Both 16-bit entry counts must agree and both disk
                                        // numbers must be 0, or the archive is rejected as
                                        // spanned.
                                        if (entryCount != (eocdSource.readShortLe().toInt() and 0xffff).toLong() ||
                                            diskNumber != 0 || diskWithCentralDir != 0
                                        ) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips four bytes between the counts and the directory
                                        // offset, which is read as an unsigned 32-bit value.
                                        eocdSource.skip(4L)
                                        val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                        commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                                        record = DirectoryEnd(commentByteCount, entryCount, centralDirectoryOffset)
                                        eocdSource.readText(commentByteCount)
                                    }
                                } catch (e: Throwable) {
                                    // The source is closed on the error path and on the normal
                                    // path before the record is examined.
                                    eocdSource.close()
                                    throw e
                                }
                                eocdSource.close()
                                if (record == null) {
                                    scanOffset -= 1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                    continue
                                }
                                val eocd: DirectoryEnd = record
                                // A zip64 locator, if present, replaces the record with the zip64 one.
                                val zip64LocatorOffset = scanOffset - 20
                                // The locator is looked for 20 bytes before the end record, and
                                // only when that offset is above 0. Without a matching locator,
                                // the regular record stays in use.
                                val directoryEnd = if (zip64LocatorOffset > 0L) {
                                    SourceBuffers.buffer(zipHandle.source(zip64LocatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithCentralDir = locator.readIntLe()
                                            val zip64EocdOffset = locator.readLongLe()
                                            // The locator's total disk count must be 1 and its
                                            // disk number 0.
                                            if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            SourceBuffers.buffer(zipHandle.source(zip64EocdOffset)).use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipReading.hex(101075792) +
                                                            " but was " + ZipReading.hex(signature)
                                                    )
                                                }
                                                // Skips 12 bytes before the disk numbers. The two
                                                // 64-bit entry counts must agree, and then 8 more
                                                // bytes are skipped before the 64-bit directory
                                                // offset.
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDirStart = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                if (entryCount != zip64Source.readLongLe() ||
                                                    diskNumber != 0 || diskWithCentralDirStart != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                // The zip64 result keeps the comment length taken
                                                // from the regular end record.
                                                DirectoryEnd(commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        } else {
                                            eocd
                                        }
                                    }
                                } else {
                                    eocd
                                }
                                val entries = ArrayList<ArchiveEntry>()
                                // Reads exactly entryCount entries, starting at the central
                                // directory offset.
                                SourceBuffers.buffer(zipHandle.source(directoryEnd.centralDirectoryOffset)).use { centralDirectory ->
                                    val entryCount = directoryEnd.entryCount
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = ZipReading.readEntry(centralDirectory)
                                        // Any entry whose local header offset is at or beyond the
                                        // central directory start makes the whole archive fail.
                                        if (entry.offset >= directoryEnd.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // EntryPredicate decides which entries enter the index;
                                        // rejected entries are read and then dropped.
                                        if (predicate.invoke(entry)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                }
                                val index = ZipReading.buildIndex(entries)
                                // The archive keeps the zip path and the system file system rather
                                // than the open handle, which is closed below.
                                archive = ZipArchiveFileSystem(zipPath, fileSystem, index)
                                break
                            }
                            archive
                        } catch (e: Throwable) {
                            // On failure the handle is closed, and any close error is attached to
                            // the original as suppressed, so the first error is the one that
                            // propagates.
                            try {
                                zipHandle.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            throw e
                        }
                        // On success a close error is swallowed, and the archive is still
                        // returned.
                        try {
                            zipHandle.close()
                        } catch (ignored: Throwable) {
                        }
                        zipFileSystem to ClassLoaderFileSystem.ROOT
                    }
                    if (jarRoot != null) {
                        jarRoots.add(jarRoot)
                    }
                }
                // Directory roots come before jar roots in the returned list, each group in the
                // order the class loader listed them.
                classpathRoots + jarRoots
            }
            14 -> {
                // The cast only checks the captured type; a new GraphInflater is returned
                // regardless of the host.
                captured as NavigationHost
                GraphInflater()
            }
            15 -> UriPatternMatcher(captured as String)
            16 -> ServiceLocator.from(captured as Context)
            17 -> {
                val holder = captured as SaveableValueHolder
                val saver = holder.saver
                // An uninitialized value fails with IllegalArgumentException. Otherwise the branch
                // returns what the saver produces for the holder and its value.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(holder, value)
            }
            18 -> {
                val state = (captured as SubcomposeHost).state()
                val root = state.root
                val childCount = root.children().size
                // When the root's child count differs from knownChildCount, every slot is forced
                // to recompose. Example: 3 known and 4 present flags all slots, while equal counts
                // change nothing.
                if (state.knownChildCount != childCount) {
                    val iterator = state.nodeStates.entries.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next().value as NodeSlot).forceRecompose = true
                    }
                    // A remeasure is requested only if none is already pending.
                    if (!root.layoutState.remeasurePending) {
                        TreeNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            19 -> {
                // Repeats the notification while ChangeObserver.drainChanges reports more work,
                // and each round casts captured again.
                do {
                    val observer = captured as ChangeObserver
                    // The lock is the scopeMaps object. Inside it, the notifying flag makes a
                    // nested call on the same thread skip the work instead of notifying twice, and
                    // finally resets the flag even if a callback throws.
                    synchronized(observer.scopeMaps) {
                        if (!observer.notifying) {
                            observer.notifying = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val mapCount = scopeMaps.size
                                if (mapCount > 0) {
                                    val content = scopeMaps.content
                                    var index = 0
                                    do {
                                        val scopeMap = content[index] as ScopeMap
                                        val invalidated = scopeMap.invalidated
                                        val elements = invalidated.elements
                                        val metadata = invalidated.metadata
                                        // Each metadata Long covers eight slots, one byte each.
                                        // lastGroup is metadata.size minus 2, so the last Long in
                                        // the array is never visited.
                                        val lastGroup = metadata.size - 2
                                        // Walk the set's metadata groups and notify every stored element.
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var slots = metadata[group]
                                                // A group that fails this mask test is passed over
                                                // without reading its slots.
                                                if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                                                    // slotCount is 8 for every group before lastGroup
                                                    // and 7 for lastGroup. Example with lastGroup 2:
                                                    // group 0 gives -2, inverted 1, shifted 0, so 8.
                                                    // Group 2 gives 0, inverted -1, shifted 1, so 7, and
                                                    // the loop then ends.
                                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                    for (slot in 0 until slotCount) {
                                                        // A low byte below 128 marks a stored element at
                                                        // index group times 8 plus slot. After each slot,
                                                        // the shift brings the next byte into place.
                                                        if (slots and 0xffL < 128L) {
                                                            val element = elements[(group shl 3) + slot]
                                                            scopeMap.onChanged.invoke(element)
                                                        }
                                                        slots = slots shr 8
                                                    }
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // The invalidated set is cleared after its elements are
                                        // notified, so each element is reported once per round.
                                        invalidated.clear()
                                    } while (++index < mapCount)
                                }
                            } finally {
                                observer.notifying = false
                            }
                        }
                    }
                } while (ChangeObserver.drainChanges(captured as ChangeObserver))
                Unit
            }
            20 -> {
                val manager = captured as LocalManager
                // The flag is cleared first, before any consumer is updated.
                manager.invalidated = false
                // Collecting consumers in a HashSet means a consumer reached through several
                // removed or inserted keys is updated only once.
                val consumers = HashSet<CompatNode>()
                val removedNodes = manager.removedNodes
                val removedCount = removedNodes.size
                val removedKeys = manager.removedKeys
                if (removedCount > 0) {
                    val content = removedNodes.content
                    var index = 0
                    do {
                        // removedNodes and removedKeys are parallel lists: each index pairs a node
                        // with its key.
                        val layoutNode = content[index] as TreeNode
                        val key = removedKeys.content[index] as LocalKey
                        val head = layoutNode.nodes.head
                        // Only nodes whose head is still attached have their consumers
                        // invalidated; detached ones are simply dropped when the lists are
                        // cleared.
                        if (head.isAttached) {
                            LocalManager.invalidateConsumers(head, key, consumers)
                        }
                    } while (++index < removedCount)
                }
                // Both parallel lists are cleared together, so they stay the same length.
                removedNodes.clear()
                removedKeys.clear()
                val insertedNodes = manager.insertedNodes
                val insertedCount = insertedNodes.size
                val insertedKeys = manager.insertedKeys
                if (insertedCount > 0) {
                    val content = insertedNodes.content
                    var index = 0
                    do {
                        val node: ChainNode = content[index] as CompatNode
                        val key = insertedKeys.content[index] as LocalKey
                        // Inserted nodes are checked for attachment directly, rather than through
                        // a head node.
                        if (node.isAttached) {
                            LocalManager.invalidateConsumers(node, key, consumers)
                        }
                    } while (++index < insertedCount)
                }
                insertedNodes.clear()
                insertedKeys.clear()
                // Consumers update only after every removal and insertion has been handled.
                for (consumer in consumers) {
                    consumer.updateConsumer()
                }
                Unit
            }
            21 -> {
                val popup = captured as PopupWindowLayout
                // The result is true only when parent coordinates exist, are attached, and the
                // popup's content size is known.
                val coordinates = PopupWindowLayout.parentCoordinates(popup)
                (if (coordinates != null && coordinates.isAttached()) coordinates else null) != null &&
                    popup.popupContentSize != null
            }
            // Returns the third element as an Int. A list shorter than three, or an element that
            // is not an Int, throws.
            22 -> (captured as List<*>)[2] as Int
            23 -> {
                val layoutState = (captured as TreeNode).layoutState
                layoutState.measurePass.childrenDirty = true
                val lookahead = layoutState.lookaheadPass
                // The lookahead pass may be absent; when it is present, it is marked dirty as
                // well.
                if (lookahead != null) {
                    lookahead.childrenDirty = true
                }
                Unit
            }
            24 -> {
                val pass = captured as MeasurePass
                val layoutState = pass.layoutState
                // Resets the placement counter. Each child then keeps its old placeOrder in
                // previousPlaceOrder, gets Int.MAX_VALUE as placeOrder, and is marked not placed;
                // usage 2 becomes 3.
                layoutState.nextPlaceOrder = 0
                val children = layoutState.node.childVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val childPass = (content[index] as TreeNode).layoutState.measurePass
                        childPass.previousPlaceOrder = childPass.placeOrder
                        childPass.placeOrder = Int.MAX_VALUE
                        childPass.isPlaced = false
                        if (childPass.usage == 2) {
                            childPass.usage = 3
                        }
                    } while (++index < childCount)
                }
                // Runs the before step on the children, then placeChildren, then the after step.
                // The order comparison below needs placeChildren to have run first.
                pass.runOnChildren(PlacementSteps.before)
                pass.innerCoordinator().measureResult().placeChildren()
                val node = pass.layoutState.node
                val placedChildren = node.childVector()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = content[index] as TreeNode
                        // A child whose order changed since the last pass triggers
                        // markOrderChanged and invalidateLayers on the parent. A child still at
                        // Int.MAX_VALUE was not placed this pass, so it is also marked not placed.
                        // Example: previous order 1 and current MAX_VALUE lead to all three calls.
                        if (child.layoutState.measurePass.previousPlaceOrder != child.placeOrder()) {
                            node.markOrderChanged()
                            node.invalidateLayers()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.layoutState.measurePass.markNotPlaced()
                            }
                        }
                    } while (++index < placedCount)
                }
                pass.runOnChildren(PlacementSteps.after)
                Unit
            }
            25 -> {
                val layoutState = captured as LayoutState
                // Measures the outer coordinator again with the last constraints recorded in the
                // layout state.
                layoutState.outerCoordinator().measure(layoutState.lastConstraints)
                Unit
            }
            26 -> {
                val wrapper = (captured as Coordinator).wrappedBy
                // Only a wrapping coordinator's layer is invalidated; with none, nothing happens.
                if (wrapper != null) {
                    wrapper.invalidateLayer()
                }
                Unit
            }
            27 -> {
                // Cancels the holder's scope with a null cause.
                ScopeCancellation.cancel((captured as ScopedHolder).scope, null)
                Unit
            }
            28 -> {
                (captured as ClearableHolder).pending = null
                Unit
            }
            else -> DensityMeasurer((captured as DensityHost).density)
        }
    }
}
