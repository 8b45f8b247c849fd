// Stand-in for the app's own HTTP API (the v2/... endpoints): a small in-memory server on 127.0.0.1
// for the tests and the README's start command. Every answer is computed from the requests it was
// sent (users, posts, comments, reactions, follows, notifications, streams, images); only the
// reaction types and coin packages are a fixed catalogue of its own. A caller is the user whose
// Firebase uid stands in its bearer token "stub-id-token:<uid>", the form the Firebase stand-in makes.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import stubs.signin.GoogleAccounts

class ApiStubServer(private val port: Int = 0) {
    private class Failure(val status: Int, val title: String, val detail: String) : Exception(detail)

    private class User(
        val uid: String, val slug: String, val createdAt: Instant, var updatedAt: Instant,
        var username: String, var displayName: String, val birthdate: LocalDate, val region: String,
    ) {
        var iconUrl = ""
        var biography = ""
        var avatarImageUrl: String? = null
        var fcmToken: String? = null
    }

    private class Post(val slug: String, val createdAt: Instant, val userSlug: String, val body: String, val imageUrls: List<String>)
    private class Comment(val slug: String, val createdAt: Instant, val postSlug: String, val userSlug: String, val body: String)
    private class Reaction(val slug: String, val createdAt: Instant, val postSlug: String, val userSlug: String, val typeSlug: String)
    private class Follow(val slug: String, val createdAt: Instant, val from: String, val to: String)
    private class Notification(
        val slug: String, val createdAt: Instant, val to: String, val type: String, val from: String,
        val postSlug: String? = null, val typeSlug: String? = null, val commentSlug: String? = null,
    )
    private class Stream(val slug: String, val createdAt: Instant, val userSlug: String, val title: String) {
        var updatedAt = createdAt
        var status = "settingUp"
        var likeCount = 0
        val watchers = mutableSetOf<String>()
        val joinedAt = mutableMapOf<String, Instant>()
    }
    private class StreamComment(val slug: String, val createdAt: Instant, val streamSlug: String, val userSlug: String, val text: String)
    private class Image(val contentType: String, val bytes: ByteArray)

    // The fixed catalogues: reaction types (slug, name, emoji) and coin packages (slug, store product, coins).
    private val reactionTypes = listOf(
        Triple("like", "Like", "👍"), Triple("love", "Love", "❤️"), Triple("laugh", "Laugh", "😂"),
        Triple("wow", "Wow", "😮"), Triple("sad", "Sad", "😢"),
    )
    private val coinPackages = listOf(Triple("coins_100", "coin_pack_100", 100), Triple("coins_500", "coin_pack_500", 500))

    private val users = mutableListOf<User>()
    private val posts = mutableListOf<Post>()
    private val comments = mutableListOf<Comment>()
    private val reactions = mutableListOf<Reaction>()
    private val follows = mutableListOf<Follow>()
    private val notifications = mutableListOf<Notification>()
    private val streams = mutableListOf<Stream>()
    private val streamComments = mutableListOf<StreamComment>()
    private val images = mutableMapOf<String, Image>()
    private var seq = 0
    private var server: HttpServer? = null
    private var base = ""

    @Volatile private var maintenance: String? = null
    @Volatile private var failNext: Pair<Int, String>? = null
    @Volatile private var latestAppVersion = "1.0.0" to "1.0.0"
    @Volatile private var minimumAppVersion: String? = null
    private val bannedDevices = mutableSetOf<String>()

    /** Starts listening on 127.0.0.1 and returns the bound port; the app's base URL is "http://127.0.0.1:<port>/". */
    fun start(): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        base = "http://127.0.0.1:${s.address.port}/"
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** While set, every request answers 503 with problem JSON titled [title]; null ends it. */
    fun setMaintenance(title: String?) {
        maintenance = title
    }

    /** The next request answers [status] with [body] as it is, whatever was asked. */
    fun failNextWithBody(status: Int, body: String) {
        failNext = status to body
    }

    /** The latest app versions that v2/app_launch_info tells. */
    fun setLatestAppVersion(android: String, ios: String) {
        latestAppVersion = android to ios
    }

    /** Requests of an app older than [version] (its App-Version header) answer 400 appUpdateRequired; null ends it. */
    fun setMinimumAppVersion(version: String?) {
        minimumAppVersion = version
    }

    /** Requests from the device [deviceId] (its Device-ID header) answer 403 banned. */
    fun banDevice(deviceId: String) {
        bannedDevices += deviceId
    }

    /**
     * Adds the users, follows and posts of a seed text, one record a line ("#" starts a comment), fields split by "|":
     * `user|<Google account>|<username>|<display name>|<birthdate>|<region>` (the user the stand-in Google account of
     * that name signs in to), `follow|<username>|<username>`, `post|<username>|<body>`, `stream|<username>|<title>`,
     * `stream_comment|<username>|<text>` (a comment on the latest stream).
     */
    fun seed(text: String) {
        fun slugOf(username: String) = users.find { it.username == username }?.slug ?: throw IllegalArgumentException("seed: no user $username")
        text.lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
            val f = line.split("|").map { it.trim() }
            val now = Instant.now()
            when (f[0]) {
                "user" -> users += User(GoogleAccounts.uidOf(f[1]), nextSlug("u"), now, now, f[2], f[3], LocalDate.parse(f[4]), f[5])
                "follow" -> follows += Follow(nextSlug("f"), now, slugOf(f[1]), slugOf(f[2])).also { notify(it.to, "newFollower", it.from) }
                "post" -> posts += Post(nextSlug("p"), now, slugOf(f[1]), f[2], emptyList())
                "stream" -> streams += Stream(nextSlug("s"), now, slugOf(f[1]), f[2]).also { it.status = "open" }
                "stream_comment" -> streamComments += StreamComment(nextSlug("sc"), now, streams.last().slug, slugOf(f[1]), f[2])
                else -> throw IllegalArgumentException("seed: unknown record $line")
            }
        }
    }

    // Whether version [a] is older than [b], compared number by number (a missing number is 0).
    private fun olderThan(a: String, b: String): Boolean {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 } - y.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it < 0 } ?: false
    }

    private fun handle(ex: HttpExchange) {
        try {
            failNext?.let { (status, body) ->
                failNext = null
                return send(ex, status, body, "application/problem+json")
            }
            maintenance?.let { throw Failure(503, it, "The service is under maintenance.") }
            minimumAppVersion?.let {
                if (olderThan(ex.requestHeaders.getFirst("App-Version").orEmpty(), it)) throw Failure(400, "appUpdateRequired", "Update the app to $it or later.")
            }
            if (ex.requestHeaders.getFirst("Device-ID") in bannedDevices) throw Failure(403, "banned", "This device is banned.")
            val path = ex.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            }
            val bytes = ex.requestBody.readBytes()
            if (ex.requestMethod == "GET" && path.size == 2 && path[0] == "images") {
                val image = images[path[1]] ?: throw Failure(404, "notFound", "No image ${path[1]}.")
                ex.responseHeaders.set("Content-Type", image.contentType)
                ex.sendResponseHeaders(200, image.bytes.size.toLong())
                ex.responseBody.use { it.write(image.bytes) }
                return
            }
            // The Firestore stand-in's documents: firestore/streams/<slug> is the live document of a
            // stream, computed from the stream (timestamps as seconds and nanoseconds).
            if (ex.requestMethod == "GET" && path.size == 3 && path[0] == "firestore" && path[1] == "streams") {
                val stream = stream(path[2])
                fun time(at: Instant?) = at?.let { buildJsonObject { put("seconds", it.epochSecond); put("nanoseconds", it.nano) } }
                return send(ex, 200, buildJsonObject {
                    put("closedReason", if (stream.status == "closed") "closedByMainStreamer" else null)
                    put("createdAt", time(stream.createdAt))
                    put("openedAt", time(stream.updatedAt.takeIf { stream.status == "open" }))
                    put("closedAt", time(stream.updatedAt.takeIf { stream.status == "closed" }))
                    put("creatingUser", stream.userSlug)
                    put("databaseSlug", stream.slug)
                    put("status", stream.status)
                    put("title", stream.title)
                    put("uniqueVisitorsCount", stream.watchers.size)
                    put("likeCount", stream.likeCount)
                }.toString(), "application/json")
            }
            // firestore/streams/<slug>/comments and .../viewers: the documents of those collections of
            // a stream's document, each under its id.
            if (ex.requestMethod == "GET" && path.size == 4 && path[0] == "firestore" && path[1] == "streams") {
                val stream = stream(path[2])
                fun time(at: Instant) = buildJsonObject { put("seconds", at.epochSecond); put("nanoseconds", at.nano) }
                return send(ex, 200, buildJsonObject {
                    when (path[3]) {
                        "comments" -> streamComments.filter { it.streamSlug == stream.slug }.forEach { c ->
                            putJsonObject(c.slug) {
                                put("documentId", c.slug)
                                put("commentType", 0)
                                put("createdAt", time(c.createdAt))
                                put("databaseSlug", c.slug)
                                put("sendingUser", c.userSlug)
                                put("text", c.text)
                            }
                        }
                        "viewers" -> stream.watchers.forEach { slug ->
                            val viewer = user(slug)
                            putJsonObject(slug) {
                                put("databaseSlug", slug)
                                put("displayName", viewer.displayName)
                                put("iconUrl", viewer.iconUrl)
                                put("isActive", true)
                                put("lastJoinedAt", stream.joinedAt[slug].toString())
                                put("role", if (slug == stream.userSlug) "mainStreamer" else "viewer")
                            }
                        }
                        else -> throw Failure(404, "notFound", "No collection ${path[3]}.")
                    }
                }.toString(), "application/json")
            }
            if (path.firstOrNull() != "v2") throw Failure(404, "notFound", "No such endpoint.")
            val uid = uidOf(ex)
            val body = if (bytes.isEmpty() || ex.requestHeaders.getFirst("Content-Type")?.startsWith("multipart/") == true) {
                JsonObject(emptyMap())
            } else Json.parseToJsonElement(String(bytes, Charsets.UTF_8)).jsonObject
            val (status, answer) = route(ex, ex.requestMethod, path.drop(1), query, body, bytes, uid)
            if (answer == null) send(ex, status, null, "") else send(ex, status, answer.toString(), "application/json")
        } catch (f: Failure) {
            if (f.status == 401) ex.responseHeaders.set("WWW-Authenticate", "Bearer")
            val problem = buildJsonObject {
                put("title", f.title)
                put("detail", f.detail)
            }
            send(ex, f.status, problem.toString(), "application/problem+json")
        } catch (e: Exception) {
            send(ex, 400, buildJsonObject {
                put("title", "badRequest")
                put("detail", e.toString())
            }.toString(), "application/problem+json")
        }
    }

    private fun send(ex: HttpExchange, status: Int, body: String?, contentType: String) {
        if (body == null) {
            ex.sendResponseHeaders(status, -1)
            ex.close()
            return
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", contentType)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // The uid of a "Bearer stub-id-token:<uid>" header; null without the header, 401 for any other form.
    private fun uidOf(ex: HttpExchange): String? {
        val header = ex.requestHeaders.getFirst("Authorization") ?: return null
        // A real Firebase ID token is a signed JWT, and a uid is taken from it only after its
        // signature and expiry are checked; here the uid is simply whatever text follows the
        // "Bearer stub-id-token:" prefix, and nothing about it is verified.
        val uid = header.removePrefix("Bearer stub-id-token:")
        if (uid == header || uid.isEmpty()) throw Failure(401, "unauthorized", "The ID token is not valid.")
        return uid
    }

    private fun route(
        ex: HttpExchange, method: String, p: List<String>, q: Map<String, String>, body: JsonObject, bytes: ByteArray, uid: String?,
    ): Pair<Int, JsonElement?> {
        // The route with each id as "{}": users/{}/follow, timeline_posts/{}/reactions/{}/users, ...
        val route = "$method " + p.mapIndexed { i, s ->
            if (i % 2 == 1 && p[0] in setOf("users", "timeline_posts", "streams") && !(i == 1 && s == "me")) "{}" else s
        }.joinToString("/")
        val me by lazy { me(uid) }
        return when (route) {
            "GET app_launch_info" -> 200 to buildJsonObject {
                putJsonObject("latestAppVersion") {
                    put("android", latestAppVersion.first)
                    put("ios", latestAppVersion.second)
                }
                put("generatedSlug", if (q["generate_slug"] == "true") nextSlug("g") else null)
            }
            "GET coins/packages" -> 200 to buildJsonObject {
                putJsonArray("coinPackages") {
                    coinPackages.forEach { (slug, code, amount) ->
                        add(buildJsonObject {
                            putJsonObject("coinPackage") {
                                put("slug", slug)
                                put("storeProductCode", code)
                                put("amount", amount)
                            }
                        })
                    }
                }
            }
            "GET timeline_post_reaction_types" -> 200 to buildJsonObject {
                putJsonArray("timelinePostReactionTypes") {
                    reactionTypes.forEach { add(buildJsonObject { put("timelinePostReactionType", reactionTypeJson(it.first)) }) }
                }
            }
            "POST auth/login" -> {
                // A login without an ID token (nobody signed in on the device) has no user either.
                if (uid == null) throw Failure(403, "userNotRegistered", "No user is registered for this device.")
                200 to meJson(me)
            }
            "POST users" -> {
                if (uid == null) throw Failure(401, "unauthorized", "No ID token.")
                if (users.any { it.uid == uid }) throw Failure(409, "userAlreadyRegistered", "This account is already registered.")
                val fields = body["user"]!!.jsonObject
                val slug = nextSlug("u")
                val username = fields.string("username") ?: "user_$slug"
                checkUsername(username)
                val now = Instant.now()
                val user = User(uid, slug, now, now, username, username, LocalDate.parse(fields.string("birthdate")), fields.string("region")!!)
                users += user
                201 to buildJsonObject { put("user", userJson(user)) }
            }
            "GET users/me" -> 200 to meJson(me)
            "PUT users/me" -> {
                val fields = body["user"]!!.jsonObject
                fields.string("username")?.let { if (it != me.username) checkUsername(it) }
                fields.string("username")?.let { me.username = it }
                fields.string("displayName")?.let { me.displayName = it }
                fields.string("biography")?.let { me.biography = it }
                fields.string("iconUrl")?.let { me.iconUrl = it }
                if (fields.containsKey("avatarImageUrl")) me.avatarImageUrl = fields.string("avatarImageUrl")
                me.updatedAt = Instant.now()
                200 to buildJsonObject {
                    put("slug", me.slug)
                    put("biography", me.biography)
                    put("displayName", me.displayName)
                    put("avatarImageUrl", me.avatarImageUrl)
                    put("iconUrl", me.iconUrl)
                }
            }
            "DELETE users/me" -> {
                val slug = me.slug
                val postSlugs = posts.filter { it.userSlug == slug }.map { it.slug }.toSet()
                users.remove(me)
                posts.removeAll { it.slug in postSlugs }
                comments.removeAll { it.userSlug == slug || it.postSlug in postSlugs }
                reactions.removeAll { it.userSlug == slug || it.postSlug in postSlugs }
                follows.removeAll { it.from == slug || it.to == slug }
                notifications.removeAll { it.to == slug || it.from == slug || it.postSlug in postSlugs }
                streams.filter { it.userSlug == slug }.forEach { it.status = "closed" }
                204 to null
            }
            "POST users/me/images" -> {
                me
                val id = nextSlug("i")
                images[id] = uploadedImage(ex, bytes)
                200 to buildJsonObject { put("url", "${base}images/$id") }
            }
            "GET check_username" -> {
                checkUsername(q["v"].orEmpty())
                200 to JsonObject(emptyMap())
            }
            "POST device/current/fcm_token" -> {
                me.fcmToken = body["deviceFcmToken"]!!.jsonObject.string("token")
                204 to null
            }
            "GET users/{}" -> {
                val user = user(p[1])
                val followersIFollow = follows.filter { it.to == user.slug && followOf(me.slug, it.from) != null }
                200 to buildJsonObject {
                    put("user", userJson(user))
                    put("followingCount", follows.count { it.from == user.slug })
                    put("followerCount", follows.count { it.to == user.slug })
                    putJsonArray("userAvatars") {}
                    put("followFromCurrentUser", followJson(followOf(me.slug, user.slug)))
                    put("followToCurrentUser", followJson(followOf(user.slug, me.slug)))
                    put("followersCurrentUserFollowsCount", followersIFollow.size)
                    putJsonArray("topFollowersCurrentUserFollows") {
                        followersIFollow.reversed().take(3).forEach {
                            val follower = user(it.from)
                            add(buildJsonObject {
                                putJsonObject("user") {
                                    put("slug", follower.slug)
                                    put("displayName", follower.displayName)
                                    put("iconUrl", follower.iconUrl)
                                }
                            })
                        }
                    }
                    put("shareUrl", shareUrl(user))
                    put("contentPublishAbilityFlag", publishFlagJson(user))
                }
            }
            "POST users/{}/follow" -> {
                val user = user(p[1])
                if (followOf(me.slug, user.slug) == null) {
                    val follow = Follow(nextSlug("f"), Instant.now(), me.slug, user.slug)
                    follows += follow
                    notify(user.slug, "newFollower", me.slug)
                }
                204 to null
            }
            "DELETE users/{}/follow" -> {
                val user = user(p[1])
                follows.removeAll { it.from == me.slug && it.to == user.slug }
                204 to null
            }
            "GET users/{}/follower_users", "GET users/{}/following_users" -> {
                val user = user(p[1])
                val followers = p[2] == "follower_users"
                val (items, next) = page(follows.filter { if (followers) it.to == user.slug else it.from == user.slug }, q)
                200 to buildJsonObject {
                    putJsonArray("follows") {
                        items.forEach { follow ->
                            val other = user(if (followers) follow.from else follow.to)
                            add(buildJsonObject {
                                put("follow", followJson(follow))
                                put(if (followers) "fromUser" else "toUser", shortUserJson(other))
                                put("followFromCurrentUser", followJson(followOf(me.slug, other.slug)))
                                put("followToCurrentUser", followJson(followOf(other.slug, me.slug)))
                            })
                        }
                    }
                    put("furtherResultToken", next)
                }
            }
            "GET timeline_posts" -> {
                val visible = when (q["type"]) {
                    "regional" -> posts.filter { user(it.userSlug).region == me.region }
                    "following_users" -> posts.filter { followOf(me.slug, it.userSlug) != null }
                    else -> posts
                }
                val (items, next) = page(visible, q)
                200 to buildJsonObject {
                    putJsonArray("timelinePosts") {
                        items.forEach { post ->
                            add(buildJsonObject {
                                put("timelinePost", postJson(post))
                                put("reactions", reactionCountsJson(post, me))
                                putJsonArray("attachedImageUrls") { post.imageUrls.forEach { add(it) } }
                                put("commentCount", comments.count { it.postSlug == post.slug })
                                putJsonArray("latestCommentingUsers") {
                                    latestCommenters(post).forEach { add(buildJsonObject { putJsonObject("user") { put("slug", it) } }) }
                                }
                            })
                        }
                    }
                    put("furtherResultToken", next)
                    put("included", includedUsersJson(items.flatMap { listOf(it.userSlug) + latestCommenters(it) }, me))
                }
            }
            "POST timeline_posts" -> {
                val post = Post(
                    nextSlug("p"), Instant.now(), me.slug, body["timelinePost"]!!.jsonObject.string("body")!!,
                    body["attachedImageUrls"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty(),
                )
                posts += post
                201 to buildJsonObject {
                    putJsonObject("timelinePost") {
                        put("slug", post.slug)
                        put("createdAt", post.createdAt.toString())
                        put("userSlug", post.userSlug)
                        put("body", post.body)
                    }
                    putJsonArray("attachedImageUrls") { post.imageUrls.forEach { add(it) } }
                    put("user", userJson(me))
                }
            }
            "GET timeline_posts/{}" -> {
                val post = post(p[1])
                200 to buildJsonObject {
                    put("timelinePost", postJson(post))
                    put("reactions", reactionCountsJson(post, me))
                    putJsonArray("attachedImageUrls") { post.imageUrls.forEach { add(it) } }
                    put("included", includedUsersJson(listOf(post.userSlug), me))
                }
            }
            "DELETE timeline_posts/{}" -> {
                val post = post(p[1])
                if (post.userSlug != me.slug) throw Failure(403, "forbidden", "Not your timeline post.")
                posts.remove(post)
                comments.removeAll { it.postSlug == post.slug }
                reactions.removeAll { it.postSlug == post.slug }
                204 to null
            }
            "GET timeline_posts/{}/comments" -> {
                val post = post(p[1])
                val (items, next) = page(comments.filter { it.postSlug == post.slug }, q)
                200 to buildJsonObject {
                    putJsonArray("timelinePostComments") {
                        items.forEach { add(buildJsonObject { put("timelinePostComment", commentJson(it)) }) }
                    }
                    put("furtherResultToken", next)
                    put("included", includedUsersJson(items.map { it.userSlug }, me))
                }
            }
            "POST timeline_posts/{}/comments" -> {
                val post = post(p[1])
                val text = body["timelinePostComment"]!!.jsonObject.string("body")!!
                val comment = Comment(nextSlug("c"), Instant.now(), post.slug, me.slug, text)
                comments += comment
                notify(post.userSlug, "gotCommentOnTimelinePost", me.slug, post.slug, commentSlug = comment.slug)
                201 to buildJsonObject {
                    put("timelinePostComment", commentJson(comment))
                    put("user", userJson(me))
                }
            }
            "POST timeline_posts/{}/reactions" -> {
                val post = post(p[1])
                val type = body["timelinePostReaction"]!!.jsonObject.string("timelinePostReactionTypeSlug")!!
                reactionTypeJson(type)
                val reaction = reactions.find { it.postSlug == post.slug && it.userSlug == me.slug && it.typeSlug == type }
                    ?: Reaction(nextSlug("r"), Instant.now(), post.slug, me.slug, type).also {
                        reactions += it
                        notify(post.userSlug, "gotReactionOnTimelinePost", me.slug, post.slug, type)
                    }
                201 to buildJsonObject {
                    putJsonObject("timelinePostReaction") {
                        put("slug", reaction.slug)
                        put("createdAt", reaction.createdAt.toString())
                        put("updatedAt", reaction.createdAt.toString())
                        put("userSlug", reaction.userSlug)
                        put("timelinePostSlug", reaction.postSlug)
                        put("timelinePostReactionTypeSlug", reaction.typeSlug)
                    }
                }
            }
            "DELETE timeline_posts/{}/reactions" -> {
                val post = post(p[1])
                val type = body["reaction"]!!.jsonObject.string("reactionTypeSlug")
                reactions.removeAll { it.postSlug == post.slug && it.userSlug == me.slug && it.typeSlug == type }
                204 to null
            }
            "GET timeline_posts/{}/reactions/{}/users" -> {
                val post = post(p[1])
                val (items, next) = page(reactions.filter { it.postSlug == post.slug && it.typeSlug == p[3] }, q)
                200 to buildJsonObject {
                    putJsonArray("users") {
                        items.forEach {
                            val user = user(it.userSlug)
                            add(buildJsonObject {
                                put("user", shortUserJson(user))
                                put("followFromCurrentUser", followJson(followOf(me.slug, user.slug)))
                                put("followToCurrentUser", followJson(followOf(user.slug, me.slug)))
                            })
                        }
                    }
                    put("furtherResultToken", next)
                }
            }
            "GET in_app_notifications" -> {
                val (items, next) = page(notifications.filter { it.to == me.slug }, q)
                200 to buildJsonObject {
                    putJsonArray("inAppNotifications") {
                        items.forEach { add(buildJsonObject { put("inAppNotification", notificationJson(it)) }) }
                    }
                    put("furtherResultToken", next)
                }
            }
            "POST streams" -> {
                val stream = Stream(nextSlug("s"), Instant.now(), me.slug, body["stream"]!!.jsonObject.string("title")!!)
                streams += stream
                201 to watchJson(stream, me)
            }
            "POST streams/{}/open", "POST streams/{}/close" -> {
                val stream = stream(p[1])
                if (stream.userSlug != me.slug) throw Failure(403, "forbidden", "Only its streamer opens or closes a stream.")
                stream.status = if (p[2] == "open") "open" else "closed"
                stream.updatedAt = Instant.now()
                204 to null
            }
            "POST streams/{}/watch" -> {
                val stream = stream(p[1])
                stream.watchers += me.slug
                stream.joinedAt[me.slug] = Instant.now()
                200 to watchJson(stream, me)
            }
            "POST streams/{}/watch_ready" -> {
                val stream = stream(p[1])
                200 to buildJsonObject {
                    put("firestoreStreamCommentDocumentId", streamComments.lastOrNull { it.streamSlug == stream.slug }?.slug)
                }
            }
            "POST streams/{}/unwatch" -> {
                stream(p[1]).watchers -= me.slug
                204 to null
            }
            "POST streams/{}/like" -> {
                val stream = stream(p[1])
                me
                stream.likeCount += body.string("likeCount")!!.toInt()
                204 to null
            }
            "POST streams/{}/comments" -> {
                val stream = stream(p[1])
                val comment = StreamComment(nextSlug("sc"), Instant.now(), stream.slug, me.slug, body["comment"]!!.jsonObject.string("text")!!)
                streamComments += comment
                201 to buildJsonObject {
                    putJsonObject("comment") {
                        put("slug", comment.slug)
                        put("createdAt", comment.createdAt.toString())
                        put("updatedAt", comment.createdAt.toString())
                        put("accountSlug", comment.userSlug)
                        put("streamSlug", comment.streamSlug)
                        put("text", comment.text)
                    }
                    put("firestoreDocumentId", comment.slug)
                    putJsonObject("included") {
                        put("stream", streamJson(stream))
                        put("account", userJson(me))
                    }
                }
            }
            else -> throw Failure(404, "notFound", "No endpoint $method /v2/${p.joinToString("/")}.")
        }
    }

    private fun me(uid: String?): User {
        if (uid == null) throw Failure(401, "unauthorized", "No ID token.")
        return users.find { it.uid == uid } ?: throw Failure(403, "userNotRegistered", "No user is registered for this account.")
    }

    private fun user(slug: String) = users.find { it.slug == slug } ?: throw Failure(404, "notFound", "No user $slug.")

    /** The FCM token the user's device last registered, as the start command and tests read it. */
    fun fcmToken(slug: String): String? = synchronized(this) { users.find { it.slug == slug }?.fcmToken }

    /** The status ("settingUp", "open", "closed") of the latest stream of the user named [username]. */
    fun streamStatus(username: String): String? = synchronized(this) {
        val user = users.find { it.username == username } ?: return null
        streams.lastOrNull { it.userSlug == user.slug }?.status
    }
    private fun post(slug: String) = posts.find { it.slug == slug } ?: throw Failure(404, "notFound", "No timeline post $slug.")
    private fun stream(slug: String) = streams.find { it.slug == slug } ?: throw Failure(404, "notFound", "No stream $slug.")
    private fun followOf(from: String, to: String) = follows.find { it.from == from && it.to == to }
    private fun nextSlug(prefix: String) = "$prefix${++seq}"
    private fun shareUrl(user: User) = "${base}users/${user.username}"

    private fun checkUsername(username: String) {
        if (users.any { it.username == username }) throw Failure(409, "usernameAlreadyTaken", "The username $username is already taken.")
    }

    private fun notify(to: String, type: String, from: String, postSlug: String? = null, typeSlug: String? = null, commentSlug: String? = null) {
        if (to != from) notifications += Notification(nextSlug("n"), Instant.now(), to, type, from, postSlug, typeSlug, commentSlug)
    }

    // Newest first, 20 a page; the token is the index the next page starts at.
    private fun <T> page(items: List<T>, q: Map<String, String>): Pair<List<T>, String?> {
        val from = q["further_result_token"]?.toInt() ?: 0
        val newest = items.reversed()
        return newest.drop(from).take(20) to (from + 20).takeIf { it < newest.size }?.toString()
    }

    // The image part of a multipart upload (the first part with a file name, else the first part).
    private fun uploadedImage(ex: HttpExchange, bytes: ByteArray): Image {
        val contentType = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return Image(contentType.ifEmpty { "application/octet-stream" }, bytes)
        val parts = String(bytes, Charsets.ISO_8859_1).split("--$boundary").drop(1).filter { it.contains("\r\n\r\n") }
        val part = parts.find { it.contains("filename=") } ?: parts.first()
        val headers = part.substringBefore("\r\n\r\n")
        val type = Regex("(?i)content-type:\\s*(\\S+)").find(headers)?.groupValues?.get(1) ?: "application/octet-stream"
        return Image(type, part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }

    private fun JsonObject.string(key: String) = this[key]?.takeIf { it !is JsonNull }?.jsonPrimitive?.contentOrNull

    private fun JsonObjectBuilder.put(key: String, value: JsonElement?) = put(key, value ?: JsonNull)

    private fun isAdult(user: User) = !user.birthdate.plusYears(18).isAfter(LocalDate.now())

    private fun userFields(b: JsonObjectBuilder, user: User) = with(b) {
        put("slug", user.slug)
        put("createdAt", user.createdAt.toString())
        put("updatedAt", user.updatedAt.toString())
        put("username", user.username)
        put("displayName", user.displayName)
        put("iconUrl", user.iconUrl)
        put("biography", user.biography)
        put("avatarImageUrl", user.avatarImageUrl)
        put("selectedAvatarSlug", null as String?)
    }

    private fun userJson(user: User) = buildJsonObject { userFields(this, user) }

    private fun shortUserJson(user: User) = buildJsonObject {
        put("slug", user.slug)
        put("username", user.username)
        put("displayName", user.displayName)
        put("iconUrl", user.iconUrl)
    }

    private fun publishFlagJson(user: User) = buildJsonObject {
        put("canPublishContent", isAdult(user))
        putJsonObject("contentPublishingConditions") {
            put("isUserAdult", isAdult(user))
            put("isUserInEligibleRegion", true)
        }
    }

    // The answer of v2/auth/login and v2/users/me: the caller with its private fields and counts.
    private fun meJson(me: User) = buildJsonObject {
        putJsonObject("user") {
            userFields(this, me)
            put("birthdate", me.birthdate.toString())
            put("region", me.region)
        }
        putJsonObject("userCoinBalance") {
            put("slug", "b${me.slug}")
            put("createdAt", me.createdAt.toString())
            put("updatedAt", me.createdAt.toString())
            put("appleCoin", 0)
            put("googleCoin", 0)
            put("webCoin", 0)
            put("freeCoin", 0)
        }
        put("isUserAdult", isAdult(me))
        put("contentPublishAbilityFlag", publishFlagJson(me))
        put("openStream", streams.lastOrNull { it.userSlug == me.slug && it.status != "closed" }?.let { buildJsonObject { put("slug", it.slug) } })
        put("followingCount", follows.count { it.from == me.slug })
        put("followerCount", follows.count { it.to == me.slug })
        putJsonArray("userAvatars") {}
        put("shareUrl", shareUrl(me))
        put("latestInAppNotificationUpdatedAt", notifications.lastOrNull { it.to == me.slug }?.createdAt?.toString())
        put("invitationUrl", "${base}invitations/${me.slug}")
    }

    private fun followJson(follow: Follow?) = follow?.let {
        buildJsonObject {
            put("slug", it.slug)
            put("createdAt", it.createdAt.toString())
        }
    }

    private fun reactionTypeJson(slug: String): JsonObject {
        val (_, name, emoji) = reactionTypes.find { it.first == slug } ?: throw Failure(404, "notFound", "No reaction type $slug.")
        return buildJsonObject {
            put("slug", slug)
            put("name", name)
            put("emoji", emoji)
        }
    }

    private fun postJson(post: Post) = buildJsonObject {
        put("slug", post.slug)
        put("createdAt", post.createdAt.toString())
        put("updatedAt", post.createdAt.toString())
        put("userSlug", post.userSlug)
        put("body", post.body)
    }

    private fun commentJson(comment: Comment) = buildJsonObject {
        put("slug", comment.slug)
        put("createdAt", comment.createdAt.toString())
        put("updatedAt", comment.createdAt.toString())
        put("userSlug", comment.userSlug)
        put("body", comment.body)
    }

    private fun reactionCountsJson(post: Post, me: User) = buildJsonArray {
        reactionTypes.forEach { (slug) ->
            val of = reactions.filter { it.postSlug == post.slug && it.typeSlug == slug }
            if (of.isNotEmpty()) add(buildJsonObject {
                put("count", of.size)
                put("reaction", reactionTypeJson(slug))
                put("hasCurrentUserReacted", of.any { it.userSlug == me.slug })
            })
        }
    }

    private fun latestCommenters(post: Post) = comments.filter { it.postSlug == post.slug }.map { it.userSlug }.reversed().distinct().take(3)

    private fun includedUsersJson(slugs: List<String>, me: User) = buildJsonObject {
        putJsonArray("users") {
            slugs.distinct().forEach {
                add(buildJsonObject {
                    put("user", shortUserJson(user(it)))
                    put("followFromCurrentUser", followJson(followOf(me.slug, it)))
                })
            }
        }
    }

    private fun attachedImagesJson(post: Post) = buildJsonArray {
        post.imageUrls.forEachIndexed { i, url ->
            add(buildJsonObject {
                putJsonObject("timelinePostAttachedImage") {
                    put("slug", "${post.slug}-$i")
                    put("position", i)
                    put("url", url)
                }
            })
        }
    }

    private fun notificationJson(n: Notification) = buildJsonObject {
        val from = shortUserJson(user(n.from))
        val post = n.postSlug?.let { post(it) }
        put("slug", n.slug)
        put("createdAt", n.createdAt.toString())
        put("updatedAt", n.createdAt.toString())
        put("notificationType", n.type)
        put("newFollowerPayload", if (n.type == "newFollower") buildJsonObject { put("user", from) } else null)
        put("gotReactionOnTimelinePostPayload", if (n.type == "gotReactionOnTimelinePost") buildJsonObject {
            putJsonObject("timelinePost") {
                put("slug", post!!.slug)
                put("body", post.body)
            }
            put("user", from)
            put("timelinePostReactionType", reactionTypeJson(n.typeSlug!!))
            put("timelinePostAttachedImages", attachedImagesJson(post!!))
        } else null)
        put("gotCommentOnTimelinePostPayload", if (n.type == "gotCommentOnTimelinePost") buildJsonObject {
            val comment = comments.find { it.slug == n.commentSlug }!!
            putJsonObject("timelinePost") {
                put("slug", post!!.slug)
                put("body", post.body)
            }
            put("user", from)
            putJsonObject("timelinePostComment") {
                put("slug", comment.slug)
                put("body", comment.body)
            }
            put("timelinePostAttachedImages", attachedImagesJson(post!!))
        } else null)
    }

    private fun streamJson(stream: Stream) = buildJsonObject {
        put("slug", stream.slug)
        put("createdAt", stream.createdAt.toString())
        put("updatedAt", stream.updatedAt.toString())
        put("createdByUserSlug", stream.userSlug)
        put("firestoreDocId", stream.slug)
        put("status", stream.status)
        put("title", stream.title)
    }

    // A stream with the caller's live-video channel: the answer of creating and of watching a stream.
    private fun watchJson(stream: Stream, me: User) = buildJsonObject {
        put("stream", streamJson(stream))
        putJsonObject("agoraConnectionInfo") {
            put("channelId", stream.slug)
            // Agora's own RTC tokens are built by its token builder from the project's App ID and
            // App Certificate and are checked by Agora's servers; this token is only the stream
            // slug and the caller's slug joined in plain text after a fixed prefix.
            put("token", "stub-agora-token:${stream.slug}:${me.slug}")
            put("uid", me.slug)
        }
        put("shareUrl", "${base}streams/${stream.slug}")
    }
}

/** Runs the stand-in API on 127.0.0.1, port 8080 or the first argument, until the process is ended. */
fun main(args: Array<String>) {
    val port = ApiStubServer(args.getOrNull(0)?.toInt() ?: 8080).start()
    println("Stand-in API on http://127.0.0.1:$port/")
}
