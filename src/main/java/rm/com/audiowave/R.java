package rm.com.audiowave;

public final class R {
	private R() {}

	public static final class styleable {
		private styleable() {}

		public static int[] AudioWaveView={2130968631,2130968803,2130968804,2130968805,2130968806,2130969483,2130969577,2130969956,2130970027};
		public static int AudioWaveView_animateExpansion=0;
		public static int AudioWaveView_chunkHeight=1;
		public static int AudioWaveView_chunkRadius=2;
		public static int AudioWaveView_chunkSpacing=3;
		public static int AudioWaveView_chunkWidth=4;
		public static int AudioWaveView_minChunkHeight=5;
		public static int AudioWaveView_progress=6;
		public static int AudioWaveView_touchable=7;
		public static int AudioWaveView_waveColor=8;
	}

	public static final class attr {
		private attr() {}

		public static int animateExpansion=2130968631;
		public static int chunkHeight=2130968803;
		public static int chunkRadius=2130968804;
		public static int chunkSpacing=2130968805;
		public static int chunkWidth=2130968806;
		public static int minChunkHeight=2130969483;
		public static int progress=2130969577;
		public static int touchable=2130969956;
		public static int waveColor=2130970027;
	}
}
