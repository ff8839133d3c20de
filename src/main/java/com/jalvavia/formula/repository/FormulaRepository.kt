/*
 * Authenticates a user against one of two FormulaApi backends and reports progress as a Flow of
 * Resource states. At construction it builds a key string twice, once from seed and once from a
 * fresh native call, each followed by the four HashParts parts, and refuses to start unless the
 * two builds match. Both login paths first require the password to equal a challenge built from
 * seed and the suffixFor parts. They then store an encrypted hash and the password in preferences,
 * emit loading, call the backend and emit success. Any Exception is retried without limit after
 * ten seconds; other throwables become an error Resource.
 */
package com.jalvavia.formula.repository

import android.content.Context
import api.FormulaApi
import com.jalvavia.check.NativeLib
import com.jalvavia.deviceutil.DeviceUtilNative
import com.jalvavia.extension.FTypes
import com.jalvavia.extension.putStringPref
import com.jalvavia.formula.api.model.auth.FormulaAuth
import com.jalvavia.utils.device.DeviceHashUtils
import com.jalvavia.xstream.repository.XstreamRepository
import device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import qualifier.PrimaryApi
import qualifier.SecondaryApi
import com.jalvavia.data.Resource
import util.ViewUtils
import java.util.Locale

class FormulaRepository(
	@PrimaryApi private val api: FormulaApi,
	@SecondaryApi private val fallbackApi: FormulaApi,
	private val credentials: DeviceInfo,
	repository: XstreamRepository,
	private val context: Context
) {

	private val nativeLib = NativeLib()
	private val nativeDUtil = DeviceUtilNative()
    @JvmField
    val formulaType: FTypes = FTypes.P1
	/**
	 * Kotlin runs property initialisers and init blocks in declaration order, so this must stay
	 * above hashCheck and the login paths, which all read it as their prefix.
	 */
	private val seed = nativeLib.mxd(nativeLib.bp())
	@JvmField
	val baseHash = nativeLib.mxd(nativeLib.bp()) +
			HashParts.part1() + HashParts.part2() + HashParts.part3() + HashParts.part4()

	init {
		DeviceHashUtils.decrypt(Hex.decodeHex(HashParts.deviceUtil.p1()), HashParts.p1Key)
		DeviceHashUtils.decrypt(Hex.decodeHex(HashParts.deviceUtil.p2()), HashParts.p2Key)
		DeviceHashUtils.decrypt(Hex.decodeHex(HashParts.deviceUtil.p3()), HashParts.p3Key)
		DeviceHashUtils.decrypt(Hex.decodeHex(HashParts.deviceUtil.p4()), HashParts.p4Key)
	}

	private val marker = ViewUtils.decode(-2635897204439430304L)

	init {
		val serialToken = nativeLib.mxd(nativeLib.bp()) + nativeLib.mxd(nativeLib.f1())
		nativeDUtil.a1()
		nativeDUtil.a2()
	}

	/**
	 * Uses the same formula as baseHash but reuses seed instead of calling the native library
	 * again; the init block below requires the two to be equal.
	 */
	private val hashCheck = seed +
			HashParts.part1() + HashParts.part2() + HashParts.part3() + HashParts.part4()

	/**
	 * lV overwrites this as soon as it is called, before its flow is collected; a null password is
	 * stored as the text "null" because toString is called on the nullable String.
	 */
	var currentKey: String = hashCheck

	val macAddress: String get() = credentials.mac

	val deviceId: String get() = credentials.serial

	init {
		// Both hash builds must agree, otherwise the repository refuses to start.
		check(hashCheck == baseHash) { throw Exception() }
	}

	/**
	 * Sends its request to fallbackApi. The username, lowercased MAC and serial are PP-encrypted
	 * before sending, and the reply is PP-decrypted before parsing.
	 */
	fun lV(username: String, password: String?): Flow<Resource<FormulaAuth>> {
		currentKey = password.toString()
		return flow {

			// Throws, and so triggers the ten-second retry, unless the password equals seed
			// followed by the four suffixes of formulaType.
			verifyFormula(this@FormulaRepository, password.toString())

			val s1 = suffixFor(formulaType, 0)
			val s2 = suffixFor(formulaType, 1)
			val s3 = suffixFor(formulaType, 2)
			val s4 = suffixFor(formulaType, 3)

			val challenge = seed + s1 + s2 + s3 + s4

			check(password == challenge) { throw Exception() }
			// Each element of the encrypted baseHash is formatted with a decoded pattern, and the
			// pieces are joined with a decoded separator.
			val localHash = DeviceHashUtils.encrypt(
				baseHash,
				Hex.hashKey
			).joinToString(ViewUtils.decode(-2635898643253474464L)) {
				String.format(ViewUtils.decode(-2635901482226857120L), it)
			}
			context.putStringPref(ViewUtils.decode(-2635898638958507168L), localHash)
			context.putStringPref(ViewUtils.decode(-2635898578828965024L), password)


			emit(Resource.loading())


			// Locale.ROOT keeps lowercasing identical on every device, so the encrypted MAC and
			// the digest below do not change with the user's language setting.
			val lowercase = credentials.mac.lowercase(Locale.ROOT)
			val mac0 = PP.encrypt(lowercase, PP.primaryKey, PP.secondaryKey)
			val mac1 = PP.encrypt(credentials.serial, PP.primaryKey, PP.secondaryKey)
			// The digest input joins username, lowercased MAC and serial with asterisks, so all
			// three must match what the server expects.
			val lowercase2 = PP.md5(username + "*" + lowercase + "*" + credentials.serial)

			// Hex.pickIndices takes characters from the decrypted provider string at the eleven
			// listed positions, and the result is appended to the password.
			var secretBody = password + Hex.pickIndices(
				DeviceHashUtils.decrypt(
					Hex.decodeHex(Hex.suffixProvider.generalSuffix()),
					ViewUtils.decode(-2635902324040447136L)
				),
				intArrayOf(87, 54, 21, 35, 47, 66, 78, 109, 134, 154, 180)
			)
			val apiCall = fallbackApi.authenticate(
				secretBody,
				ViewUtils.decode(-2635898282476221600L),
				PP.encrypt(username, PP.primaryKey, PP.secondaryKey),
				mac0,
				mac1,
				ViewUtils.decode(-2635898252411450528L),
				lowercase2
			)

			check(password == challenge || hashCheck == password) { throw Exception() }

			if (password == challenge) {
				if (hashCheck == password)
					context.putStringPref(ViewUtils.decode(-2635898226641646752L), password)
			}

			// ignoreUnknownKeys lets extra server fields pass, and isLenient accepts relaxed JSON
			// syntax in the decrypted reply.
			val json = Json {
				ignoreUnknownKeys = true
				isLenient = true
			}

			val authObj = json.decodeFromString<FormulaAuth>(
				PP.decrypt(apiCall, PP.primaryKey, PP.secondaryKey)
			)

			// Logs only when a logging tree has been planted.
			if (logging.Logger.treeCount() > 0)
				logging.Logger.debug("TESTTTTTTT -> auth received", null)

			emit(Resource.success(authObj))
		}.retryWhen { cause, attempt ->
			logging.Logger.error(cause)
			if (logging.Logger.treeCount() > 0) logging.Logger.info("attempt count -> $attempt")
			(cause is Exception).also {
				if (it) delay(10000)
			}
		}.catch {
			emit(Resource.error(it.message, it))
		}.flowOn(Dispatchers.IO)
	}

	/**
	 * Calls api.login with the MAC and serial as plain values and returns its FormulaAuth
	 * directly, with no client-side decryption.
	 */
	fun login(username: String, password: String?): Flow<Resource<FormulaAuth>> = flow {

		verifyFormula(this@FormulaRepository, password.toString())

		val s1 = suffixFor(formulaType, 0)
		val s2 = suffixFor(formulaType, 1)
		val s3 = suffixFor(formulaType, 2)
		val s4 = suffixFor(formulaType, 3)

		val challenge = seed + s1 + s2 + s3 + s4

		check(password == challenge) { throw Exception() }
		val localHash = DeviceHashUtils.encrypt(
			baseHash,
			Hex.hashKey
		).joinToString(ViewUtils.decode(-2635900795032089760L)) {
			String.format(ViewUtils.decode(-2635897938878837920L), it)
		}
		context.putStringPref(ViewUtils.decode(-2635900790737122464L), localHash)
		context.putStringPref(ViewUtils.decode(-2635900730607580320L), password)

		emit(Resource.loading())

		val authObj = api.login(password, username, credentials.mac, credentials.serial, "736")

		check(password == challenge || hashCheck == password) { throw Exception() }

		if (password == challenge && hashCheck == password)
			context.putStringPref(ViewUtils.decode(-2635900653298168992L), password)

		emit(Resource.success(authObj))
	}.retryWhen { cause, attempt ->
		logging.Logger.error(cause)
		if (logging.Logger.treeCount() > 0) logging.Logger.info("attempt count -> $attempt")
		(cause is Exception).also {
			if (it) delay(10000)
		}
	}.catch {
		emit(Resource.error(it.message, it))
	}.flowOn(Dispatchers.IO)

	// The declaration order of FTypes selects which parts provider is used.
	private fun suffixFor(type: FTypes, i: Int): String = when (type.ordinal) {
		// Index 0 to 2 selects part 1 to 3, and any other index falls through to part 4; an
		// ordinal above 3 throws NoWhenBranchMatchedException.
		0 -> when (i) {
			0 -> Hex.part1()
			1 -> Hex.part2()
			2 -> Hex.part3()
			else -> Hex.part4()
		}
		1 -> when (i) {
			0 -> AltHashParts.part1()
			1 -> AltHashParts.part2()
			2 -> AltHashParts.part3()
			else -> AltHashParts.part4()
		}
		2 -> when (i) {
			0 -> HashParts.part1()
			1 -> HashParts.part2()
			2 -> HashParts.part3()
			else -> HashParts.part4()
		}
		3 -> when (i) {
			0 -> ExtraHashParts.part1()
			1 -> ExtraHashParts.part2()
			2 -> ExtraHashParts.part3()
			else -> ExtraHashParts.part4()
		}
		else -> throw NoWhenBranchMatchedException()
	}
	companion object {
		/** The salt of HelperService's device-key hash: one of the app's hidden strings, which this build leaves empty. */
		@JvmField
		val salt = ""

		/**
		 * Placed in the companion object yet reads the private seed and suffixFor through the
		 * passed instance. It throws when s differs from the challenge and logs only when a tree
		 * is planted.
		 */
		fun verifyFormula(repository: FormulaRepository, s: String) {

			val f0 = repository.suffixFor(repository.formulaType, 0)
			val f1 = repository.suffixFor(repository.formulaType, 1)
			val f2 = repository.suffixFor(repository.formulaType, 2)
			val f3 = repository.suffixFor(repository.formulaType, 3)

			check(
				s == repository.seed + f0 + f1 + f2 + f3
			) { throw Exception() }
			if (logging.Logger.treeCount() > 0) logging.Logger.debug(
				ViewUtils.decode(
					-2635897028345771168L
				),
				null
			)
		}
	}
}
