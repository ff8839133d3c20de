/*
 * Shows a settings list built from the app config stored as JSON under "appConfig" in preferences,
 * and lets the user pick a new value for a setting from a dialog. onBindingReady marks four value
 * types as enabled, runs the subclass's setupMenuItems, then calls refreshSettingsList. That
 * method decodes the config, rebuilds the rows and binds a fresh adapter. A row click either
 * navigates away or opens a dialog of enum choices. A choice copies tvConfig with the picked
 * value, saves the whole config, rebuilds the list and closes the dialog. The handlers share
 * appConfig, settingItems, both adapters and the latest dialog.
 */
package com.jalvavia.mytv.ui.appsettings

import timber.log.Timber
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.based.BaseSagaFragment
import com.jalvavia.mytv.config.AppConfig
import com.jalvavia.mytv.config.EditCategory
import com.jalvavia.mytv.config.ExitMenuType
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.config.TvConfig
import com.jalvavia.mytv.config.TvMenuType
import com.jalvavia.mytv.config.copy
import com.jalvavia.mytv.databinding.DialogAppSubSettingsBinding
import com.jalvavia.mytv.databinding.SettingsListBaseBinding
import com.jalvavia.tvmanager.data.Profile
import appsettings.AppSettingsItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

abstract class BaseSettingsFragment : BaseSagaFragment<SettingsListBaseBinding>(R.layout.fragment_app_settings) {
    /**
     * Called once from onBindingReady, before the first list build.
     */
    abstract fun setupMenuItems()

    /**
     * These four items are rebuilt on every refresh, so they always carry the labels of the config
     * that was just loaded.
     */
    private lateinit var tvMenuTypeItem : AppSettingsItem
    private lateinit var playerTypeItem : AppSettingsItem
    private lateinit var editCategories : AppSettingsItem
    private lateinit var exitMenuTypeItem : AppSettingsItem

    /**
     * Set on each row click; its name resource decides whether the click navigates or opens the
     * choice dialog.
     */
    private var selectedSettingItem: AppSettingsItem? = null
    /** AppConfig's serializer, which its (Java) companion hands out. */
    @Suppress("UNCHECKED_CAST")
    private val appConfigSerializer = serializer(typeOf<AppConfig>()) as KSerializer<AppConfig>
    /**
     * Only onClickSubSettings dismisses it, and that handler runs from a dialog created in
     * onClickSettings, so the field is set by then.
     */
    private lateinit var subSettingsDialog: Dialog

    override fun onBindingReady() {
        // The map keeps insertion order, which becomes the order of the rows: TvMenuType,
        // PlayerType, EditCategory, ExitMenuType.
        enabledClassNames[TvMenuType::class.java.name] = true
        enabledClassNames[PlayerType::class.java.name] = true
        enabledClassNames[EditCategory::class.java.name] = true
        enabledClassNames[ExitMenuType::class.java.name] = true

        // Setup menu items
        setupMenuItems()

        // Initial data
        refreshSettingsList()
    }

    // Function to update the settings list and refresh UI
    private fun refreshSettingsList() {
        settingItems.clear()
        val enabledItems = mutableListOf<AppSettingsItem>()

        // Load the stored app config, falling back to (and storing) the defaults
        val context = requireContext()
        // If decoding throws, the defaults are logged and also written back, so the next read
        // finds a stored config.
        appConfig = try {
            val config = json.decodeFromString(
                appConfigSerializer,
                getPreferences(context).getString("appConfig", "")!!
            )
            // A decoded config without tvConfig is swapped for a fresh AppConfig(), but this
            // branch does not store it.
            if (config.tvConfig == null) AppConfig() else config
        } catch (e: Exception) {
            Timber.e(e)
            val config = AppConfig()
            getPreferences(context).edit()
                .putString("appConfig", json.encodeToString(appConfigSerializer, config))
                .apply()
            config
        }

        // Initialize items
        tvMenuTypeItem = AppSettingsItem(
            icon = R.drawable.ic_channels,
            name = R.string.tv_channel_options,
            value = appConfig.tvConfig?.tvMenuType?.labelRes,
            valueType = TvMenuType::class.java.name,
            valueList = TvMenuType.values().toList(),
            explanation = R.string.tv_channel_options_explanation
        )
        // valueList holds every enum constant, which the choice dialog lists as its options.
        playerTypeItem = AppSettingsItem(
            icon = R.drawable.ic_media_player,
            name = R.string.player_options,
            value = appConfig.tvConfig?.player?.labelRes,
            valueType = PlayerType::class.java.name,
            valueList = PlayerType.values().toList(),
            explanation = R.string.player_options_explanation
        )
        // The value shows the explanation text rather than a current choice, because clicking this
        // row navigates instead of opening a dialog.
        editCategories = AppSettingsItem(
            icon = R.drawable.ic_edit,
            name = R.string.edit_categories,
            value = R.string.edit_category_explanation,
            valueType = EditCategory::class.java.name,
            valueList = EditCategory.values().toList(),
            explanation = R.string.edit_category_explanation
        )
        exitMenuTypeItem = AppSettingsItem(
            icon = R.drawable.ic_exit,
            name = R.string.exit_menu,
            value = appConfig.tvConfig?.exitMenuType?.labelRes,
            valueType = ExitMenuType::class.java.name,
            valueList = ExitMenuType.values().toList(),
            explanation = R.string.exit_menu_explanation
        )

        val allItems = listOf(
            tvMenuTypeItem,
            playerTypeItem,
            editCategories,
            exitMenuTypeItem
        )

        // Rows follow the map's order, not allItems. An item whose type is missing or flagged
        // false is skipped. For example, if PlayerType were false, three rows would remain.
        for ((key, value) in enabledClassNames) {
            for (item in allItems) {
                if (item.valueType == key && value) {
                    enabledItems.add(item)
                }
            }
        }

        // settingItems was cleared at the start, so a refresh never duplicates rows.
        settingItems.addAll(enabledItems)

        // Update listview
        appSettingsAdapter = AppSettingsAdapter(requireContext(), settingItems)
        // A new adapter over the same list is bound on each refresh, so changed labels appear.
        binding?.list?.adapter = appSettingsAdapter
        // The profile id comes from the "generalProfile" JSON in preferences, decoded as a
        // Profile.
        binding?.list?.setup(
            onItemClick = onClickSettings,
            onItemSelected = onSelectedSettings,
            profileId = json.decodeFromString<Profile>(
                getPreferences(requireContext()).getString("generalProfile", "")!!
            ).id
        )
        // Keeps the list's current index after the adapter swap, instead of jumping to the top.
        binding?.list?.let { it.setSelection(it.currentIndex) }
    }

    /**
     * Moving the focus only updates the label area from the focused item and changes nothing
     * stored.
     */
    private val onSelectedSettings: (Int) -> Unit = { position ->
        val item = appSettingsAdapter.getItem(position)
        binding?.setContext(requireContext())
        binding?.setLabels(item)
    }

    private val onClickSettings: (Int) -> Unit = { position ->
        selectedSettingItem = appSettingsAdapter.getItem(position)
        when (selectedSettingItem?.name) {
            R.string.edit_categories -> {
                // This row opens another screen and shows no dialog.
                navigate(R.id.action_appSettingsFragment_to_settingsFragment)
            }

            else -> {
                // A new dialog is built on every click; the field keeps the latest one so
                // onClickSubSettings can dismiss it.
                subSettingsDialog = Dialog(requireContext(), R.style.DialogTheme)
                val subSettingsDialogContentView = DialogAppSubSettingsBinding.inflate(
                    LayoutInflater.from(
                        requireContext()
                    )
                )
                subSettingsDialog.setContentView(
                    subSettingsDialogContentView.root
                )
                // Keeps the soft keyboard hidden when the dialog opens.
                subSettingsDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

                // Replaced on each dialog open; onClickSubSettings reads its choice from this
                // latest adapter.
                appSubSettingsAdapter = AppSubSettingsAdapter(
                    requireContext(),
                    selectedSettingItem?.valueList!!
                )
                subSettingsDialogContentView.list.adapter = appSubSettingsAdapter
                subSettingsDialogContentView.list.setup(
                    onItemClick = onClickSubSettings,
                    profileId = json.decodeFromString<Profile>(
                        getPreferences(requireContext()).getString("generalProfile", "")!!
                    ).id
                )
                // Restores the list's current index in the new dialog.
                subSettingsDialogContentView.list.setSelection(
                    subSettingsDialogContentView.list.currentIndex
                )
                subSettingsDialog.show()
            }
        }
    }

    /**
     * The type of the picked value selects which TvConfig field the copy replaces. The other
     * fields keep their old values.
     */
    private val onClickSubSettings: (Int) -> Unit = { position ->
        val item = appSubSettingsAdapter.getItem(position)

        val tvConfig: TvConfig? = when (item) {
            is PlayerType -> {
                // If appConfig.tvConfig is null, every branch yields null.
                appConfig.tvConfig?.copy(
                    player = item
                )
            }

            is TvMenuType -> {
                appConfig.tvConfig?.copy(
                    tvMenuType = item
                )
            }

            is ExitMenuType -> {
                appConfig.tvConfig?.copy(
                    exitMenuType = item
                )
            }

            else -> {
                // The log call runs only when a Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.d("Another options", null)
                }
                // A null result is saved as tvConfig = null. The next refresh then replaces it
                // with a default AppConfig.
                null
            }
        }

        if (Timber.treeCount > 0) {
            // After saving, the list is rebuilt so the row shows its new label before the dialog
            // is dismissed.
            Timber.d("BONCUK $tvConfig", null)
        }
        val context = requireContext()
        getPreferences(context).edit()
            .putString("appConfig", json.encodeToString(appConfigSerializer, appConfig.copy(tvConfig = tvConfig)))
            .apply()
        refreshSettingsList()
        subSettingsDialog.dismiss()
    }


    /**
     * Keys are Java class names, matched against each item's valueType; a mutable map keeps
     * insertion order.
     */
    private val enabledClassNames = mutableMapOf<String, Boolean>()
    /**
     * The same list instance is cleared and refilled on every refresh, and each new adapter
     * receives it.
     */
    private val settingItems: MutableList<AppSettingsItem> = mutableListOf()
    private lateinit var appSettingsAdapter: AppSettingsAdapter
    private lateinit var appSubSettingsAdapter: AppSubSettingsAdapter
}
